/*
 * Holds the state of one share. onCreate reads what is shared from the intent, lists three targets
 * and wires ShareAdapter and ShareItemClickListener. The static accessors let those helpers and
 * their tasks read the share details, keep the progress dialog, the sharing flag and the server
 * answer, and post to the handler.
 */
package cn.ralrotra.client2175199;

import java.util.ArrayList;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.EmptyDialogClickListener2;
import unnamed.ShareAdapter;
import unnamed.ShareItem;
import unnamed.ShareItemClickListener;

/**
 * The list of share targets: a tap posts the share to the server, then opens the page it answers
 * with.
 */
public final class ShareActivity extends Activity {
	/**
	 * Filled once in onCreate with target types 1 to 3; getItems hands out this same list.
	 */
	private ArrayList items = new ArrayList();
	private ProgressDialog progressDialog;
	private boolean sharing;
	private ShareInfo shareInfo = new ShareInfo();
	/**
	 * These start as empty strings, so readers get "" rather than null; without an ActionItem only
	 * title is replaced.
	 */
	private String title = "", imageUrl = "", description = "";
	/**
	 * Null until setFormResult stores a server answer.
	 */
	private ApiResult formResult;
	/**
	 * Built with the activity on the UI thread, so runnables posted to it from worker threads run
	 * on that thread.
	 */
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
		// What is shared comes as an ActionItem (page link, image, title, description); the options
		// share the app itself.
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		if (item != null) {
			// The item's sourceId, not its url, becomes the address that is sent; its url is kept
			// as imageUrl.
			shareInfo.url = item.sourceId;
			title = item.title;
			imageUrl = item.url;
			description = item.description;
		} else
			title = getString(R.string.com_widgetName);
		// types 1 and 2 go to WeChat
		items.add(new ShareItem(this, R.drawable.share_wechat, getString(R.string.share_wechat_session), 1));
		items.add(new ShareItem(this, R.drawable.share_timeline, getString(R.string.share_wechat_timeline), 2));
		items.add(new ShareItem(this, R.drawable.share_sms, getString(R.string.share_sms), 3));
		setContentView(R.layout.list_page);
		ListView list = (ListView) findViewById(R.id.page_list);
		list.setAdapter(new ShareAdapter(this, this, items));
		// Taps go to ShareItemClickListener, which gets this activity rather than the list.
		list.setOnItemClickListener(new ShareItemClickListener(this));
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

	/**
	 * Dismisses any open progress dialog first, so the alert is not left behind it; the alert is
	 * built on context, which the caller chooses.
	 */
	public static void showMessage(ShareActivity activity, Context context, String message) {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.OK, new EmptyDialogClickListener2(activity)).show();
	}
}
