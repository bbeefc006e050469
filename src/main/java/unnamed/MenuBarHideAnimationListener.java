/*
 * Tracks a hide animation on the menu bar. The bar is flagged as animating when the animation
 * starts, and only at its end is the bar marked hidden and the flag cleared.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client2175199.view.BaseMenuBar;

public final class MenuBarHideAnimationListener implements Animation.AnimationListener {

	private BaseMenuBar menuBar;

	public MenuBarHideAnimationListener(BaseMenuBar bar) {
		menuBar = bar;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		BaseMenuBar.setVisible(menuBar, false);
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
