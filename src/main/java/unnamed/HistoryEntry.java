package unnamed;

final class HistoryEntry {
	final String url;
	final boolean reload;
	final boolean inWebView;

	HistoryEntry(String url, boolean reload, boolean inWebView) {
		this.url = url;
		this.reload = reload;
		this.inWebView = inWebView;
	}
}
