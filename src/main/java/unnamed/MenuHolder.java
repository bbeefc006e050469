package unnamed;

import android.content.Context;

import cn.ralrotra.client2175199.view.BaseMenuBar;

/**
 * The menu bar and the activity it belongs to, shared by the menu's click listeners.
 */
final class MenuHolder {
	Context activity;
	BaseMenuBar menuBar;
}
