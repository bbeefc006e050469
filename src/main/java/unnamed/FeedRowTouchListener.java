package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of a generic feed row.
 */
final class FeedRowTouchListener implements View.OnTouchListener {
	private FeedAdapter adapter;
	private int position;

	FeedRowTouchListener(FeedAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// GAP: lists
		return false;
	}
}
