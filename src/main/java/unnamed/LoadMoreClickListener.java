package unnamed;

import android.view.View;

/**
 * The feed list's load-more footer.
 */
final class LoadMoreClickListener implements View.OnClickListener {
	private FeedAdapter adapter;

	LoadMoreClickListener(FeedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// GAP: lists
	}
}
