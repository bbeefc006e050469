package unnamed;

import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Runs when the activity hosting a weibo detail page pauses.
 */
public final class ActivityPauseListener implements ActionListener {
	private WeiboDetailPageView view;

	public ActivityPauseListener(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onAction() {
		// GAP: actions
	}
}
