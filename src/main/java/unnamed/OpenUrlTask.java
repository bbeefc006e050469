package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Opens a URL for a source id in the background.
 */
final class OpenUrlTask extends AsyncTask {
	private Activity activity;

	OpenUrlTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// GAP: actions
		return null;
	}
}
