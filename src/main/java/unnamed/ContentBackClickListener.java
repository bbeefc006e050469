/*
 * Walks back through the content page's history stack, where the top entry is the step now on
 * show.
 */
package unnamed;

import java.util.Stack;

import android.view.View;

import cn.ralrotra.client2175199.view.ContentShowView;

/**
 * The back button of a content page: it shows the step before the one on show again, or closes
 * the page at the start of its history.
 */
public final class ContentBackClickListener implements View.OnClickListener {
	private ContentShowView view;

	public ContentBackClickListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		Stack history = ContentShowView.getHistoryStack(view);
		// With fewer than two entries, no step exists before the current one.
		if (history.size() < 2) {
			ContentShowView.getActivity(view).closeActivity();
			return;
		}
		// For example, with history A,B,C, C is dropped here and B is popped next; showing B
		// pushes it again, leaving A,B.
		history.pop();
		// the step shows again and so enters the history again
		HistoryEntry entry = (HistoryEntry) history.pop();
		// The display mode is restored before loading, so the step appears where it first did.
		ContentShowView.setLoadInWebView(view, entry.inWebView);
		// A reload step reruns loadRunnable on a new thread with the stored key as source id; any
		// other step loads its URL into the web view.
		if (entry.reload) {
			ContentShowView.setSourceId(view, entry.url);
			new Thread(view.loadRunnable).start();
		} else
			ContentShowView.getWebView(view).loadUrl(entry.url);
	}
}
