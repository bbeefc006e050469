package cn.ralrotra.client2175199.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The sliding page layout: it can slide or drag towards a menu and hosts an embedded ActionView.
 */
public final class LayoutRelative extends RelativeLayout {
	public boolean slideEnabled;
	public boolean dragEnabled;
	private boolean touched;
	private boolean touchable;
	private boolean menuShown;
	private View menuView;

	public LayoutRelative(Context context) {
		super(context);
	}

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setTouched(LayoutRelative layout, boolean touched) {
		layout.touched = touched;
	}

	public static boolean isMenuShown(LayoutRelative layout) {
		return layout.menuShown;
	}

	public static View getMenuView(LayoutRelative layout) {
		return layout.menuView;
	}

	public final void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}
}
