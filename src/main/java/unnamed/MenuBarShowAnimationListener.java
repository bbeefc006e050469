/*
 * Counterpart for the show animation: animating is set on start, and at the end the bar is marked
 * visible before the animating flag is cleared.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client2175199.view.BaseMenuBar;

public final class MenuBarShowAnimationListener implements Animation.AnimationListener {

	private BaseMenuBar menuBar;

	public MenuBarShowAnimationListener(BaseMenuBar bar) {
		menuBar = bar;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		BaseMenuBar.setVisible(menuBar, true);
		BaseMenuBar.setAnimating(menuBar, false);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}
}
