/*
 * A listener whose onAction dismisses the detail page's loading dialog through the view's static
 * accessor.
 */
package unnamed;

import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Runs when the activity hosting a weibo detail page pauses: the loading dialog goes, and a load
 * in progress still refreshes the page when it ends.
 */
public final class ActivityPauseListener implements ActionListener {
	private WeiboDetailPageView view;

	public ActivityPauseListener(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onAction() {
		WeiboDetailPageView.getLoadingDialog(view).dismiss();
	}
}
