/*
 * Thumbnail tap: it loads the grid for the tapped entry from page 1 with reload on, so
 * GridRefreshTask empties the collected lists first. The view's existing progress dialog is shown
 * before the load thread starts.
 */
package unnamed;

import android.view.View;

final class ThumbClickListener implements View.OnClickListener {
	private ThumbGridAdapter adapter;
	private Entry item;

	ThumbClickListener(ThumbGridAdapter adapter, Entry item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View clickedView) {
		this.adapter.view.setPage(this.adapter.view, 1);

		this.adapter.view.getParams(this.adapter.view).itemId = this.item.id;

		this.adapter.view.setReload(this.adapter.view, true);

		this.adapter.view.getProgressDialog(this.adapter.view).show();

		
		new Thread(this.adapter.view.getLoadTask(adapter.view)).start();
	}
}
