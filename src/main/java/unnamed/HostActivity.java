/*
 * A thread that fetches an action's result and shows it on the UI thread. The URL comes from
 * ApiClient.getActionUrl, with the extra param appended to the action's own param, and the answer
 * is parsed into an ActionResult. config reaches the ResultDialogRunnable through this thread
 * object.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Runs an action of type 4 on its own thread while the progress dialog shows, and hands the result
 * to a ResultDialogRunnable. A thread, not an activity, despite its name.
 */
final class HostActivity extends Thread {
	final Activity activity;
	final Config config = new Config();
	private ActionParam[] params;
	private ActionItem action;
	private String param;
	private ActionChooserDialog innerItem;
	private ProgressDialog progressDialog;

	HostActivity(ActionParam[] params, Activity activity, ActionItem action, String param, ActionChooserDialog innerItem, ProgressDialog progressDialog) {
		this.params = params;
		this.activity = activity;
		this.action = action;
		this.param = param;
		this.innerItem = innerItem;
		this.progressDialog = progressDialog;
	}

	/**
	 * The action's UI control says what the result's button does (see ResultDialogListener).
	 */
	@Override
	public final void run() {
		try {
			ActionResult result = new ActionResult(HttpHelper.request(activity, ApiClient.getActionUrl(activity, action.zid, action.actionId, action.sourceId, action.actionParam + param), 0, false, true));
			// Set only after a successful fetch and before the runnable is posted, so the dialog
			// sees the type.
			config.type = action.uiControl;
			activity.runOnUiThread(new ResultDialogRunnable(this, result));
		} catch (Exception e) {
			ActionLauncher.showToast(activity, e.getMessage(), null);
		}
		// Runs after both success and failure, so the progress dialog closes either way; only
		// Exceptions are caught above.
		progressDialog.dismiss();
	}

	/**
	 * The follow-up that ResultDialogListener runs once the result is confirmed.
	 */
	static final class Config {
		int type;
	}
}
