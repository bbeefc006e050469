/*
 * Handles a tap on the loaded icon. When the task holds any items, it cancels the pending
 * banner-hide callback, hides the banner and runs the first item as an action.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.main;

final class IconClickListener implements View.OnClickListener {

	private LoadIconTask task;

	IconClickListener(LoadIconTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(View view) {
		if (task.items.size() > 0) {
			main.getHandler(task.activity).removeCallbacks(main.getHideRunnable(task.activity));
			main.getBanner(task.activity).setVisibility(View.GONE);
			ActionLauncher.executeAction(task.activity, (ActionItem) task.items.get(0), null);
		}
	}
}
