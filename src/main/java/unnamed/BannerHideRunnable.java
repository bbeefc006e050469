/*
 * A Runnable that hides main's banner with GONE, so the banner also gives up its layout space. It
 * touches a view, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.main;

public final class BannerHideRunnable implements Runnable {
	private main activity;

	public BannerHideRunnable(main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		main.getBanner(activity).setVisibility(View.GONE);
	}
}
