package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.component.LayoutRelative;

/**
 * Runs an action of type 1 in the background.
 */
final class ActionTask2 extends AsyncTask {
	private Context context;
	private ActionItem action;
	private Intent intent;
	private String param;
	private int mode;
	private ActionChooserDialog innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;

	ActionTask2(Context context, ActionItem action, Intent intent, String param, int mode, ActionChooserDialog innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.action = action;
		this.intent = intent;
		this.param = param;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// GAP: actions
		return null;
	}
}
