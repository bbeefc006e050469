/*
 * Decides whether a touch on the page opens the menu. The GestureDetector feeds
 * LayoutRelativeGestureListener, which reports through setTouched, and onInterceptTouchEvent then
 * calls the activity's onMenuClick. The static accessors keep the menu view and whether the menu
 * is shown.
 */
package cn.ralrotra.client2175199.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.view.BaseMenuBar;
import unnamed.LayoutRelativeGestureListener;

/**
 * The sliding page layout: it can slide or drag towards a menu and hosts an embedded ActionView. A
 * drag to the right, while the page lets it take the touch, slides the menu open.
 */
public final class LayoutRelative extends RelativeLayout {
	public boolean slideEnabled;
	public boolean dragEnabled;
	/**
	 * Reset on every ACTION_DOWN, so a detection from an earlier gesture cannot open the menu.
	 */
	private boolean touched;
	private boolean touchable = true;
	private boolean menuShown;
	private View menuView;
	/**
	 * Field initialisers run after the super constructor, so getContext() is already set here.
	 */
	private GestureDetector detector = new GestureDetector(getContext(), new LayoutRelativeGestureListener(this));

	public LayoutRelative(Context context) {
		super(context);
	}

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			touched = false;
		// Children keep the touch unless the page is touchable, the menu is hidden, the detector
		// handled the event and the listener has set touched.
		if (!touchable || menuShown || !detector.onTouchEvent(event) || !touched)
			return false;
		// touched is cleared so one gesture opens the menu once; the hosting context must
		// implement BaseMenuBar.MenuListener, or the cast below throws.
		touched = false;
		((BaseMenuBar.MenuListener) getContext()).onMenuClick();
		// Returning true takes the rest of the gesture away from the child views.
		return true;
	}

	public static void setTouched(LayoutRelative layout, boolean touched) {
		layout.touched = touched;
	}

	public static boolean isMenuShown(LayoutRelative layout) {
		return layout.menuShown;
	}

	public static void setMenuShown(LayoutRelative layout, boolean menuShown) {
		layout.menuShown = menuShown;
	}

	public static View getMenuView(LayoutRelative layout) {
		return layout.menuView;
	}

	public static void setMenuView(LayoutRelative layout, View menuView) {
		layout.menuView = menuView;
	}

	public final void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}
}
