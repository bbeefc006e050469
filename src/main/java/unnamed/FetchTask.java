package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Fetches an item by its id in the background.
 */
final class FetchTask extends AsyncTask {
	private Activity activity;

	FetchTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// GAP: actions
		return null;
	}
}
