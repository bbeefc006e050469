/*
 * Tints a generic feed row while it is pressed, then restores the stripe colour that its position
 * in the list gives it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.R;

/**
 * Press feedback of a generic feed row.
 */
final class FeedRowTouchListener implements View.OnTouchListener {
	private FeedAdapter adapter;
	private int position;

	FeedRowTouchListener(FeedAdapter adapter, int position) {
		this.adapter = adapter;
		// The position fixes the stripe: odd positions get row_odd and even ones row_even, so
		// position 3 goes back to row_odd.
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// DOWN shows the pressed colour; UP or CANCEL gives back the row's own colour.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(R.color.cell_selected));
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			view.setBackgroundColor(view.getResources().getColor(position % 2 == 1 ? R.color.row_odd : R.color.row_even));
		// false lets the row's click listener have the tap
		return false;
	}
}
