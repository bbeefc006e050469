/*
 * Immutable history step: url holds a web address or, for reload steps, the source id; inWebView
 * restores the page's display mode.
 */
package unnamed;

/**
 * A step of a content page's history: a page of the web view, or a content of the server that
 * is loaded again from its key.
 */
public final class HistoryEntry {
	final String url;
	final boolean reload;
	final boolean inWebView;

	public HistoryEntry(String url, boolean reload, boolean inWebView) {
		this.url = url;
		this.reload = reload;
		this.inWebView = inWebView;
	}
}
