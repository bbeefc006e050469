/*
 * Forwards a WebView's progress and title changes to another WebChromeClient; every other chrome
 * callback keeps the default behaviour.
 */
package cn.ralrotra.client2175199;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A chrome client built over another one, which it keeps as client.
 */
public class MyWebChromeClient extends WebChromeClient {
	private final WebChromeClient client;

	/**
	 * client must not be null, since both callbacks call it without a check.
	 */
	public MyWebChromeClient(WebChromeClient client) {
		this.client = client;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		client.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		client.onReceivedTitle(view, title);
	}
}
