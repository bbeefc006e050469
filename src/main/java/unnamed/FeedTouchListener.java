/*
 * Gives post rows the same press tint, but a post row always goes back to row_odd, whatever its
 * position; a MOVE keeps the current colour.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.R;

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
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(R.color.cell_selected));
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			view.setBackgroundColor(view.getResources().getColor(R.color.row_odd));
		// The event is not consumed, so clicks on the row still work.
		return false;
	}
}
