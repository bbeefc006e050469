/*
 * Shows the main activity's banner in the configured background color, then schedules its hide
 * runnable on the activity handler after the configured delay in milliseconds.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.main;

final class ShowBannerTask implements Runnable {

	private BannerHolder owner;

	ShowBannerTask(BannerHolder holder) {
		owner = holder;
	}

	@Override
	public final void run() {
		main.getBanner(owner.host).setBackgroundColor(main.getConfig(owner.host).banner.backgroundColor);
		main.getBanner(owner.host).setVisibility(View.VISIBLE);
		main.getHandler(owner.host).postDelayed(main.getHideRunnable(owner.host), main.getConfig(owner.host).banner.delayMillis);
	}
}
