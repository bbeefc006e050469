package unnamed;

import android.view.View;

/**
 * Opens the item of a feed row.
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
		// GAP: lists
	}
}
