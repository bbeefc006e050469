/*
 * Paginates the view on scroll. When the list end is in view and more pages remain, it records the
 * position, clears reload, advances the page, shows progress and runs the load task on a new
 * thread.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client2175199.view.CListGridImgTxtView;

public final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	
	private CListGridImgTxtView view;

	public LoadMoreScrollListener(CListGridImgTxtView view) {
		this.view= view;
	}
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// scrolled to the end with pages left and nothing loading: fetch the next page
		if ((visibleItemCount < totalItemCount) && (firstVisibleItem + visibleItemCount == totalItemCount) && (firstVisibleItem != this.view.getLastFirstVisible(this.view)) && (this.view.getPage(this.view) < this.view.getPageCount(this.view)) && (!this.view.isLoading(this.view))) {
			// Example: 20 items with 6 visible from 14 gives 14+6=20, so one load starts;
			// remembering 14 keeps later scroll events at that same spot from starting another.
			this.view.setLastFirstVisible(this.view, firstVisibleItem);

			this.view.setReload(this.view, false);

			this.view.nextPage(this.view);

			this.view.getProgressDialog(this.view).show();

			new Thread(this.view.getLoadTask(this.view)).start();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}
}
