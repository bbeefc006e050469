/*
 * An AsyncTask that requests an action's result off the UI thread, then, on the UI thread, shows
 * the result's items in the action chooser with innerItem. When the answer is not a success, its
 * status message is shown instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.component.LayoutRelative;

/**
 * Fetches the child actions of an action in the background, then offers them in the chooser.
 */
final class ActionTask3 extends AsyncTask {
	private Context context;
	private ActionItem action;
	private Intent intent;
	private String param;
	private int mode;
	private ActionChooserDialog innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;

	ActionTask3(Context context, ActionItem action, Intent intent, String param, int mode, ActionChooserDialog innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.action = action;
		this.intent = intent;
		this.param = param;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			// The action's own actionParam is placed before the extra param, and both go into the
			// url raw. sourceId is sent as SourceID.
			return ApiClient.fetchActionResult(context, action.zid, action.actionId, action.sourceId, action.actionParam + param, action, false);
		} catch (Exception e) {
			// On failure the exception's message goes to showToast with no status, and null is
			// returned. onPostExecute then does nothing.
			ActionLauncher.showToast((Activity) context, e.getMessage(), null);
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object value) {
		ApiResult result = (ApiResult) value;
		// Success opens the chooser with the fetched items. A failed status shows its message and
		// passes the status along with it.
		if (result != null && result.status.success)
			ActionLauncher.showActionChooser((Activity) context, result.items, innerItem);
		else if (result != null)
			ActionLauncher.showToast((Activity) context, result.status.message, result.status);
	}
}
