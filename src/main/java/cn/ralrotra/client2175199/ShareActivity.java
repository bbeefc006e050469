package cn.ralrotra.client2175199;

import java.util.ArrayList;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import unnamed.ApiResult;

/**
 * The list of share targets: a tap posts the share to the server, then opens the page it answers
 * with.
 */
public final class ShareActivity extends Activity {
	private ArrayList items = new ArrayList();
	private ProgressDialog progressDialog;
	private boolean sharing;
	private ShareInfo shareInfo = new ShareInfo();
	private String title = "", imageUrl = "", description = "";
	private ApiResult formResult;
	private Handler handler = new Handler();

	/**
	 * What is shared; its address goes to the server as the ActionItem parameter.
	 */
	public static final class ShareInfo {
		String url = "";

		public final String getUrl() {
			return url;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: options
	}

	public static ArrayList getItems(ShareActivity activity) {
		return activity.items;
	}

	public static void setProgressDialog(ShareActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
	}

	public static ProgressDialog getProgressDialog(ShareActivity activity) {
		return activity.progressDialog;
	}

	public static boolean isSharing(ShareActivity activity) {
		return activity.sharing;
	}

	public static void setSharing(ShareActivity activity, boolean sharing) {
		activity.sharing = sharing;
	}

	public static ShareInfo getShareInfo(ShareActivity activity) {
		return activity.shareInfo;
	}

	public static String getTitle(ShareActivity activity) {
		return activity.title;
	}

	public static String getImageUrl(ShareActivity activity) {
		return activity.imageUrl;
	}

	public static String getDescription(ShareActivity activity) {
		return activity.description;
	}

	public static void setFormResult(ShareActivity activity, ApiResult result) {
		activity.formResult = result;
	}

	public static ApiResult getFormResult(ShareActivity activity) {
		return activity.formResult;
	}

	public static Handler getHandler(ShareActivity activity) {
		return activity.handler;
	}

	public static void showMessage(ShareActivity activity, Context context, String message) {
		// GAP: options
	}
}
