/*
 * Drives paging on scroll. When the last row comes into view, it switches that footer row into its
 * loading state, advances the page and starts the loader on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListView;

public final class CListViewScrollListener implements AbsListView.OnScrollListener {

	private CListView view;

	public CListViewScrollListener(CListView v) {
		view = v;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view,
			int scrollState) {
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Acts only when the list is longer than the screen and its last row is visible. For
		// example, first 17 plus 3 visible equals 20 total.
		if ((visibleItemCount < totalItemCount)
				&& (firstVisibleItem + visibleItemCount == totalItemCount)) {
			// Recording the first visible index means repeated scroll callbacks at the same
			// position start one load, not many.
			if (firstVisibleItem != CListView.getLastVisibleIndex(this.view)) {
				CListView.setLastVisibleIndex(this.view, firstVisibleItem);
				if ((CListView.getPage(this.view) < CListView.getPageCount(this.view))
						&& (!CListView.isLoading(this.view))) {
					// The last visible child is treated as the load-more row: its item fields are
					// hidden and the load-more view is shown. Refreshing is cleared so the updater
					// appends rows instead of clearing the lists.
					View footerView = view.getChildAt(visibleItemCount - 1);
					CListView.setRefreshing(this.view, false);

					footerView.findViewById(R.id.feed_name).setVisibility(View.GONE);
					footerView.findViewById(R.id.item_name).setVisibility(View.GONE);
					footerView.findViewById(R.id.feed_posttime).setVisibility(View.GONE);
					footerView.findViewById(R.id.feed_loadmore).setVisibility(View.VISIBLE);

					CListView.nextPage(this.view);
					new Thread(CListView.getLoader(this.view)).start();
				}
			}
		}
	}
}
