/*
 * doInBackground takes the item id from params[0] and fetches with empty zid, action and param;
 * onPostExecute then runs the result's first action.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Fetches an item by its id in the background and runs its first action.
 */
final class FetchTask extends AsyncTask {
	private Activity activity;

	FetchTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			return ApiClient.fetchActionResult(activity, "", "", String.valueOf(params[0]), "", null, false);
		} catch (Exception e) {
			// On failure doInBackground returns null, and onPostExecute still passes that null to
			// runFirstAction.
			ActionLauncher.showToast(activity, e.getMessage(), null);
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object value) {
		ActionLauncher.runFirstAction(activity, (ApiResult) value);
	}
}
