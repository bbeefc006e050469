/*
 * A listener that reloads the detail page on every call after the first.
 */
package unnamed;

import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Runs when the activity hosting a weibo detail page resumes: coming back to the page loads its
 * post again, as its counts and comments may have changed meanwhile.
 */
public final class ActivityResumeListener implements ActionListener {
	private WeiboDetailPageView view;
	private boolean resumed;

	public ActivityResumeListener(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onAction() {
		// The first call only sets the flag, so the first resume after the page appears does not
		// start a second load. Every later call reloads the page.
		if (resumed)
			WeiboDetailPageView.startLoading(view, view.getContext());
		resumed = true;
	}
}
