/*
 * Runs the item's first action through ActionLauncher.executeAction; an item without actions
 * ignores the tap.
 */
package unnamed;

import android.view.View;

/**
 * Opens the item of a feed row: its first action runs.
 */
final class FeedItemClickListener implements View.OnClickListener {
	private FeedAdapter adapter;
	private FeedItem item;

	FeedItemClickListener(FeedAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		if (item.actions.size() > 0)
			ActionLauncher.executeAction(adapter.context, item.actions.get(0), null);
	}
}
