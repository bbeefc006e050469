/*
 * Runs with params[0] as the source id and params[1] as the URL. The background step requests the
 * URL with the encoded source id and the common parameters and wraps the reply in an ApiResult.
 * The UI step then passes that result to ActionLauncher.runFirstAction.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import java.net.URLEncoder;

/**
 * Opens a URL for a source id in the background: the server's answer for the URL names the action
 * that runs.
 */
final class OpenUrlTask extends AsyncTask {
	private Activity activity;

	OpenUrlTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			String url = (String) params[1];
			// A URL that does not start with http is resolved against the base URL. ? or & is
			// chosen by whether a query already exists, so list.aspx?a=1 gets &SourceID= appended.
			return new ApiResult(HttpHelper.request(activity, (url.startsWith("http") ? url : ApiConfig.getBaseUrl(activity, url)) + (url.indexOf('?') < 0 ? "?" : "&")
					+ "SourceID=" + URLEncoder.encode((String) params[0]) + ApiConfig.getCommonParams(activity), 0, false, true));
		} catch (Exception e) {
			ActionLauncher.showToast(activity, e.getMessage(), null);
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object value) {
		ActionLauncher.runFirstAction(activity, (ApiResult) value);
	}
}
