/*
 * Merges a fetched result into the grid view's collected lists and binds the grid to them. A
 * reload first empties both lists. Feed items take precedence, so a result that has feed items
 * never adds its entries. Page 1 installs a new adapter over the lists, while later pages point
 * the existing adapter at them and notify it. Loading is then cleared, the activity shows the
 * result and the progress dialog is dismissed.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListGridView;

import java.util.Iterator;

public final class GridRefreshTask implements Runnable {
	
	private CListGridView view;
	
	public GridRefreshTask(CListGridView view) {
		this.view= view;
	}

	@Override
	public final void run() {
			if (this.view.isReload(this.view)) {
				this.view.getFeedItems(this.view).clear();
				this.view.getEntries(this.view).clear();
			}
			// Both lists are empty on a first load or right after a reload cleared them, and then
			// the header is shown; otherwise the existing header is updated.
			if (this.view.getFeedItems(this.view).size() <= 0 && this.view.getEntries(this.view).size() <= 0) 
				this.view.showHeader(this.view.getResult(this.view).topBar);
			else 
				this.view.updateHeader(this.view, this.view.getResult(this.view).topBar);
			if (this.view.getResult(this.view).feedItems.size() > 0) { 
				Iterator iterator = this.view.getResult(this.view).feedItems.iterator();
				while (iterator.hasNext()) {
					FeedItem feedItem = (FeedItem)iterator.next();
					this.view.getFeedItems(this.view).add(feedItem);
				}
				// later pages reuse the existing adapter
				if (this.view.getPage(this.view) > 1) {
					// Example: page 2 with 10 feed items kept and 10 fetched leaves 20 in the list
					// for the adapter. If the current adapter is of another type, the cast fails
					// and the grid is left as it was.
					try {
						ImageGridAdapter imageGridAdapter = (ImageGridAdapter)this.view.getGridView(this.view).getAdapter();
						imageGridAdapter.items = this.view.getFeedItems(this.view);
						imageGridAdapter.notifyDataSetChanged();
					}
					catch (Exception e) {}
				} else {
					this.view.getGridView(this.view).setAdapter(new ImageGridAdapter(this.view, this.view.getActivity(this.view)));
				}
			} else if (this.view.getResult(this.view).entries.size() > 0) {  
				Iterator entryIterator = this.view.getResult(this.view).entries.iterator();
				while (entryIterator.hasNext()) {
					Entry entry = (Entry)entryIterator.next();
					this.view.getEntries(this.view).add(entry);
				}
				if (this.view.getPage(this.view) > 1) {
					try {
						ThumbGridAdapter thumbGridAdapter = (ThumbGridAdapter)this.view.getGridView(this.view).getAdapter();
						thumbGridAdapter.items = this.view.getEntries(this.view);
						thumbGridAdapter.notifyDataSetChanged();
					}
					catch (Exception e) {}
				} else {
					this.view.getGridView(this.view).setAdapter(new ThumbGridAdapter(this.view, this.view.getActivity(this.view)));
				}
			}
			this.view.setLoading(this.view, false);
			this.view.getActivity(this.view).showResult(this.view.getResult(this.view));
			this.view.getProgressDialog(this.view).dismiss();
		}

}
