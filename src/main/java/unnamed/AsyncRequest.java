/*
 * A thread that sends one Visit request for a url and mode, with the common parameters.
 */
package unnamed;

import java.net.URLEncoder;

import android.content.Context;

/**
 * Tells the server in the background that a content page finished showing; the answer is not
 * needed, and a failure is only logged.
 */
final class AsyncRequest extends Thread {
	private Context context;
	private String url;
	private int mode;

	AsyncRequest(Context context, String url, int mode) {
		this.context = context;
		this.url = url;
		this.mode = mode;
	}

	/**
	 * Ignores its arguments and starts the thread. A Thread can start only once, so a second call
	 * throws.
	 */
	final void start(Object... params) {
		start();
	}

	@Override
	public final void run() {
		try {
			// url is encoded and sent as the Url parameter, and the answer is discarded.
			HttpHelper.request(context, ApiConfig.getBaseUrl(context, "") + "/content/Visit." + ApiConfig.pageExtension + "?Url=" + URLEncoder.encode(url) + "&Mode=" + mode
					+ ApiConfig.getCommonParams(context), 0, false, true);
		} catch (Exception e) {
			ApiClient.log("AsyncRequest", String.valueOf(e));
		}
	}
}
