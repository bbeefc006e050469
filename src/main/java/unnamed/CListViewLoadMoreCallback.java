/*
 * On a page-load event, asks the list view to load more entries, using its host activity.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListView;

public final class CListViewLoadMoreCallback implements PageLoadListener {

	private CListView view;

	public CListViewLoadMoreCallback(CListView cListView) {
		this.view = cListView;
	}

	@Override
	public final void onPageLoad() {
		CListView.loadMore(view, CListView.getHostActivity(view));
	}
}
