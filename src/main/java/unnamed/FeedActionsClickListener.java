package unnamed;

import android.view.View;

/**
 * Button of a feed row with more than two visible actions.
 */
final class FeedActionsClickListener implements View.OnClickListener {
	private FeedAdapter adapter;
	private FeedItem item;

	FeedActionsClickListener(FeedAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// GAP: lists
	}
}
