package unnamed;

import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Loads the next page of a weibo detail in the background.
 */
public final class DetailLoadRunnable implements Runnable {
	private WeiboDetailPageView view;

	public DetailLoadRunnable(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// GAP: content
	}
}
