/*
 * Launches the first action of the shake view's current item when the action button is clicked.
 * The item is read at click time, not when the listener is attached.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.CShakeView;

final class ShakeActionClickListener implements View.OnClickListener{

	private ShakeViewUpdater updater;

	ShakeActionClickListener(ShakeViewUpdater updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(CShakeView.getHostActivity(updater.view), CShakeView.getItem(updater.view).actions.get(0), null);
	}
}
