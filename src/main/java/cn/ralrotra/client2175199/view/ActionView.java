package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;
import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.ImageItemLayout;

/**
 * An action form embedded in a page: input, checkbox and photo rows, a choice dialog, and the
 * send of the action for an entry.
 */
public final class ActionView extends LinearLayout {
	private ProgressDialog progressDialog;
	private Runnable fetchTask;
	private ActionContext actionContext = new ActionContext();
	private Uri photoUri;
	private Uri imageUri;
	private ImageItemLayout imageItemLayout;
	private View placeholder;
	private View thumbnailView;

	public ActionView(Context context) {
		super(context);
		progressDialog = new ProgressDialog(context);
	}

	public final void bind(BaseActivity activity, ActionItem action, ApiResult result, int mode) {
		// GAP: actions
	}

	public static BaseActivity getActivity(ActionView view) {
		return (BaseActivity) view.getContext();
	}

	public static ProgressDialog getProgressDialog(ActionView view) {
		return view.progressDialog;
	}

	public static Runnable getFetchTask(ActionView view) {
		return view.fetchTask;
	}

	public static void sendAction(ActionView view, BaseActivity activity, ActionItem action, String entryId) {
		// GAP: actions
	}

	public static ActionContext getActionContext(ActionView view) {
		return view.actionContext;
	}

	public static void setPhotoUri(ActionView view, Uri uri) {
		view.photoUri = uri;
	}

	public static ImageItemLayout getImageItemLayout(ActionView view) {
		return view.imageItemLayout;
	}

	public static void setImageUri(ActionView view, Uri uri) {
		view.imageUri = uri;
	}

	public static View getPlaceholder(ActionView view) {
		return view.placeholder;
	}

	public static View getThumbnailView(ActionView view) {
		return view.thumbnailView;
	}

	/**
	 * The entry the form acts on.
	 */
	public static final class ActionContext {
		public String entryId = "";
	}
}
