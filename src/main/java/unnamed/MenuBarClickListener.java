/*
 * Click listener that flips the menu bar between shown and hidden by calling its toggle method on
 * every tap.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.BaseMenuBar;

public final class MenuBarClickListener implements View.OnClickListener {

	private BaseMenuBar menuBar;

	public MenuBarClickListener(BaseMenuBar bar) {
		menuBar = bar;
	}

	@Override
	public final void onClick(View v) {
		menuBar.toggle();
	}
}
