package unnamed;

import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Reloads a weibo detail.
 */
public final class DetailRefreshRunnable implements Runnable {
	private WeiboDetailPageView view;

	public DetailRefreshRunnable(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// GAP: content
	}
}
