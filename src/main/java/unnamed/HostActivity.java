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

	@Override
	public final void run() {
		// GAP: actions
	}

	/**
	 * The follow-up that ResultDialogListener runs once the result is confirmed.
	 */
	static final class Config {
		int type;
	}
}
