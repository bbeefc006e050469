package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of an option row.
 */
final class OptionTouchListener implements View.OnTouchListener {
	private OptionListAdapter adapter;
	private int position;

	OptionTouchListener(OptionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// GAP: options
		return false;
	}
}
