/*
 * Click handler for CListFullView's load-more footer. When pages remain and no load is running, it
 * replaces the footer's labels with a progress view and starts the view's loader on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;

/**
 * The feed list's load-more footer.
 */
final class LoadMoreClickListener implements View.OnClickListener {
	private FeedAdapter adapter;

	LoadMoreClickListener(FeedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// As the scroll listener does: the footer shows its progress while the next page loads.
		if (CListFullView.getCurrentPage(adapter.listView) < CListFullView.getPageCount(adapter.listView) && !CListFullView.isLoading(adapter.listView)) {
			view.findViewById(R.id.item_name).setVisibility(View.GONE);
			view.findViewById(R.id.item_subtitle).setVisibility(View.GONE);
			view.findViewById(R.id.load_progress).setVisibility(View.VISIBLE);
			CListFullView.showLoading(adapter.listView);
			new Thread(CListFullView.getLoader(adapter.listView)).start();
		}
	}
}
