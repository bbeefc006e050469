/*
 * Touch handler of one option row that swaps its background color: the press color on down, the
 * release color on up or cancel; other events are left alone.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.R;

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
		// Cancel is handled too, so a row scrolled away in the middle of a press does not keep the
		// press color.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundResource(R.color.moduleListItemPress);
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
			view.setBackgroundResource(R.color.moduleListItemRelease);
		// not consumed, so the row's click listener still runs
		return false;
	}
}
