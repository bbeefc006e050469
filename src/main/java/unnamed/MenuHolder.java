/*
 * The constructor stores the context and the bar, then wires the menu row to MenuItemClickListener
 * and the home row to BackToHomeListener, both holding this object.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client2175199.view.BaseMenuBar;

/**
 * The menu bar and the activity it belongs to, shared by the menu's click listeners.
 */
public final class MenuHolder {
	Context activity;
	BaseMenuBar menuBar;

	public MenuHolder(Context activity, BaseMenuBar menuBar, View menuRow, View homeRow) {
		this.activity = activity;
		this.menuBar = menuBar;
		// The fields are set before the listeners are attached, so any click can read them.
		menuRow.setOnClickListener(new MenuItemClickListener(this));
		homeRow.setOnClickListener(new BackToHomeListener(this));
	}
}
