package cn.ralrotra.client2175199.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A menu bar that opens and closes with show and hide animations.
 */
public final class BaseMenuBar extends LinearLayout {
	private boolean visible;
	private boolean animating;
	private MenuListener menuListener;

	public BaseMenuBar(Context context) {
		super(context);
	}

	public final void toggle() {
		// GAP: actions
	}

	public final void close() {
		// GAP: actions
	}

	public static void setVisible(BaseMenuBar bar, boolean visible) {
		bar.visible = visible;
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
