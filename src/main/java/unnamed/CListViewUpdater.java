/*
 * Applies the latest fetch result to the list on the UI thread. When refreshing, both lists are
 * cleared; otherwise any trailing load-more placeholder is removed before new rows are appended.
 * Feed items take precedence over topic entries, and a fresh placeholder is added while more pages
 * remain. Page 1 installs a new adapter, and later pages update the current one. Finally the
 * loading flag is cleared and the host shows the result.
 */
package unnamed;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListView;

public final class CListViewUpdater implements Runnable {

	private CListView view;

	public CListViewUpdater(CListView cListView) {
		this.view = cListView;
	}

	@Override
	public final void run() {
		if (CListView.isRefreshing(view)) {
			CListView.getItems(view).clear();
			CListView.getEntries(view).clear();
		} else {
			// Removes the placeholder so new rows follow the real items. When the page count is 1,
			// the current adapter is refreshed right away.
			if (CListView.getItems(view).size() > 0
					&& CListView.getItems(view).get(
							CListView.getItems(view).size() - 1) instanceof LoadMoreItem) {
				CListView.getItems(view).remove(CListView.getItems(view).size() - 1);
				if (CListView.getPageCount(view) == 1) {
					ListEntryAdapter adapter = (ListEntryAdapter) CListView.getListView(view)
							.getAdapter();
					adapter.items = CListView.getItems(view);
					adapter.notifyDataSetChanged();
				}
			}
			if (CListView.getEntries(view).size() > 0
					&& CListView.getEntries(view).get(
							CListView.getEntries(view).size() - 1) instanceof LoadMoreTopicItem) {
				CListView.getEntries(view).remove(CListView.getEntries(view).size() - 1);
				if (CListView.getPageCount(view) == 1) {
					EntryAdapter adapter = (EntryAdapter) CListView.getListView(view)
							.getAdapter();
					adapter.items = CListView.getEntries(view);
					adapter.notifyDataSetChanged();
				}
			}
		}

		// Empty lists mean there is nothing on screen yet, so the top bar is built. Otherwise it
		// is updated in place.
		if (CListView.getItems(view).size() <= 0
				&& CListView.getEntries(view).size() <= 0) {
			view.initTopBar(CListView.getResult(view).topBar);
		} else {
			CListView.updateTopBar(view, CListView.getResult(view).topBar);
		}
		if (CListView.getResult(view).feedItems.size() > 0) {
			for (FeedItem it : CListView.getResult(view).feedItems) {
				CListView.getItems(view).add(it);
			}
			// Adds a placeholder while pages remain. For example, with pageCount 3, page 2 adds
			// one and page 3 adds none.
			if (CListView.getResult(view).pageInfo.pageCount > CListView.getPage(view)) {
				CListView.getItems(view).add(
						new LoadMoreItem(CListView.getHostActivity(view).getString(
								R.string.loading_more)));
			}
			// Pages after the first reuse the current adapter and point it at the grown list. Any
			// exception while doing so is ignored.
			if (CListView.getPage(view) > 1) {
				try {
					ListEntryAdapter adapter = (ListEntryAdapter) CListView.getListView(view)
							.getAdapter();
					adapter.items = CListView.getItems(view);
					adapter.notifyDataSetChanged();
				} catch(Exception e) { }
			} else {
				// Page 1 installs a new adapter built from the view and its host activity.
				ListEntryAdapter adapter = new ListEntryAdapter(view, CListView.getHostActivity(view));
				CListView.getListView(view).setAdapter(adapter);
			}
		} else if (CListView.getResult(view).entries.size() > 0) {
			for (Entry it : CListView.getResult(view).entries) {
				CListView.getEntries(view).add(it);
			}
			if (CListView.getResult(view).pageInfo.pageCount > CListView.getPage(view)) {
				CListView.getEntries(view).add(
						new LoadMoreTopicItem(CListView.getHostActivity(view).getString(
								R.string.loading_more)));
			}
			if (CListView.getPage(view) > 1) {
				try {
					EntryAdapter adapter = (EntryAdapter) CListView.getListView(view)
							.getAdapter();
					adapter.items = CListView.getEntries(view);
					adapter.notifyDataSetChanged();
				} catch(Exception e) { }
			} else {
				CListView.getListView(view).setAdapter(
						new EntryAdapter(view, CListView.getHostActivity(view)));
			}
		}
		// Loading is cleared only after the lists are updated. This keeps the scroll listener from
		// starting the next page before this one is shown.
		CListView.setLoading(view, false);
		CListView.getHostActivity(view).showResult(CListView.getResult(view));
	}
}
