package unnamed;

import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Runs when the activity hosting a weibo detail page resumes.
 */
public final class ActivityResumeListener implements ActionListener {
	private WeiboDetailPageView view;

	public ActivityResumeListener(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onAction() {
		// GAP: actions
	}
}
