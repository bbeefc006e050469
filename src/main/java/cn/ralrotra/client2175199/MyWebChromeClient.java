package cn.ralrotra.client2175199;

import android.webkit.WebChromeClient;

/**
 * A chrome client built over another one, which it keeps as client.
 */
public class MyWebChromeClient extends WebChromeClient {
	private final WebChromeClient client;

	public MyWebChromeClient(WebChromeClient client) {
		this.client = client;
		// GAP: media (the calls handed on to client)
	}
}
