/*
 * Gives touch feedback on one list row. When the row is pressed it paints the press color. When
 * the touch ends it restores the row's list style and its stripe for the row's position.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;

final class ModuleItemTouchListener implements View.OnTouchListener {
	
	/**
	 * The adapter supplies the style config and page layout; position decides the stripe.
	 */
	private ModuleListAdapter adapter;
	private int position;

	ModuleItemTouchListener(ModuleListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// DOWN sets and MOVE keeps the pressed color, and any other action, such as UP or
		// CANCEL, restores.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {		
			view.setBackgroundColor(view.getResources().getColor(R.color.moduleListItemPress));
		} else if (event.getAction() != MotionEvent.ACTION_MOVE) {
			// A non-zero colorStyle paints the release color first; applyListStyle and the stripe
			// step may then paint over it.
			if (adapter.info.colorStyle != 0) {
				view.setBackgroundColor(view.getResources().getColor(R.color.moduleListItemRelease));					
			}	
			ModulePageLayout.applyListStyle(adapter.pageLayout, view, adapter.info.colorStyle);
			// Styles 8 and 9 stripe the row again by the same rule the adapter uses when it binds:
			// position 3 is odd, so it gets the odd-row color.
			if (adapter.info.colorStyle > 7) {
				if (adapter.info.colorStyle == 8) { //交错背景
					if (position % 2 == 0) {
						view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).altEvenRowColor);
					} else { //奇数
						view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).altOddRowColor);
					}
				} else if (adapter.info.colorStyle == 9) { //交错背景
					if (position % 2 == 0) {
						view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).evenRowColor);
					} else { //奇数
						view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).oddRowColor);
					}
				}				
			}
		}
		// Returning false lets the row's click listener still receive the touch.
		return false;
	}
}
