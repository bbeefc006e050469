package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of a post row.
 */
final class FeedTouchListener implements View.OnTouchListener {
	private FeedAdapter adapter;

	FeedTouchListener(FeedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// GAP: lists
		return false;
	}
}
