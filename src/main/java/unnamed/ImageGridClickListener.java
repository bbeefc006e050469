/*
 * Click handler bound to one feed item of the image grid; it launches through ActionLauncher with
 * the adapter's activity.
 */
package unnamed;

import android.view.View;

/**
 * Click on one image of the image grid: the item's first action runs.
 */
final class ImageGridClickListener implements View.OnClickListener {
	private ImageGridAdapter adapter;
	private FeedItem item;

	ImageGridClickListener(ImageGridAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// An item with no actions makes the click do nothing.
		if (item.actions.size() > 0)
			ActionLauncher.executeAction(adapter.activity, item.actions.get(0), null);
	}
}
