/*
 * A horizontal bar of two equal rows, menu and home page, that fades in and out over 200 ms. It
 * starts hidden. Its animation listeners end each fade by calling setVisible and setAnimating.
 * While animating is true, toggle ignores calls, so fades can't overlap. The owning activity is
 * kept as the MenuListener that menu clicks are reported to.
 */
package cn.ralrotra.client2175199.view;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
import unnamed.ListItemView;
import unnamed.MenuBarHideAnimationListener;
import unnamed.MenuBarShowAnimationListener;
import unnamed.MenuHolder;

/**
 * A menu bar that opens and closes with show and hide animations: its first row is the menu, its
 * second goes back to the home page.
 */
public final class BaseMenuBar extends LinearLayout {
	private boolean visible;
	private boolean animating;
	private MenuListener menuListener;

	public BaseMenuBar(BaseActivity activity) {
		super(activity);
		// The activity is assigned as the MenuListener, so BaseActivity has to implement that
		// interface.
		menuListener = activity;
		setVisibility(GONE);
		ListItemView menuRow = new ListItemView(activity, activity);
		menuRow.titleText.setText(R.string.menuMore);
		ListItemView homeRow = new ListItemView(activity, activity);
		homeRow.titleText.setText(R.string.main_page);
		// Width 0 with weight 1 on both rows splits the bar's width in half between them.
		addView(menuRow, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(homeRow, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		new MenuHolder(activity, this, menuRow, homeRow);
	}

	public final void toggle() {
		if (animating)
			return;
		Animation animation;
		// The decision relies on visible, which changes only through setVisible from the animation
		// listeners, not here.
		if (visible) {
			animation = new AlphaAnimation(1, 0);
			animation.setAnimationListener(new MenuBarHideAnimationListener(this));
		} else {
			// The bar becomes VISIBLE before the fade in starts; otherwise the animation would run
			// on a view that is gone.
			setVisibility(VISIBLE);
			animation = new AlphaAnimation(0, 1);
			animation.setAnimationListener(new MenuBarShowAnimationListener(this));
		}
		animation.setDuration(200);
		startAnimation(animation);
	}

	/**
	 * Does nothing while the bar is hidden, so it is harmless to call at any time.
	 */
	public final void close() {
		if (visible)
			toggle();
	}

	/**
	 * The bar leaves the screen once it is hidden.
	 */
	public static void setVisible(BaseMenuBar bar, boolean visible) {
		bar.visible = visible;
		bar.setVisibility(visible ? VISIBLE : GONE);
	}

	public static void setAnimating(BaseMenuBar bar, boolean animating) {
		bar.animating = animating;
	}

	public static MenuListener getMenuListener(BaseMenuBar bar) {
		return bar.menuListener;
	}

	/**
	 * Told when a menu item is clicked.
	 */
	public interface MenuListener {
		void onMenuClick();
	}
}
