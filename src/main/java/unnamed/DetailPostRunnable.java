package unnamed;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Shows a weibo detail's data on its page.
 */
public final class DetailPostRunnable implements Runnable {
	private WeiboDetailPageView view;
	private WeiboDetailData data;
	private BaseActivity activity;

	public DetailPostRunnable(WeiboDetailPageView view, WeiboDetailData data, BaseActivity activity) {
		this.view = view;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// GAP: content
	}
}
