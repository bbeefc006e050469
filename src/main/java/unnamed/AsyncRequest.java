package unnamed;

import android.content.Context;

/**
 * Sends a request for a finished content page.
 */
final class AsyncRequest {
	private Context context;
	private String url;
	private int mode;

	AsyncRequest(Context context, String url, int mode) {
		this.context = context;
		this.url = url;
		this.mode = mode;
	}

	final void start(Object... params) {
		// GAP: content
	}
}
