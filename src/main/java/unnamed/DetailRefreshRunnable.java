/*
 * Runs on the UI thread with the outcome that DetailLoadRunnable stored in its fields.
 */
package unnamed;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Refreshes a weibo detail page with what DetailLoadRunnable loaded: the post, or the failed
 * status's choices, or the error.
 */
public final class DetailRefreshRunnable implements Runnable {
	private WeiboDetailPageView view;
	/**
	 * Filled by DetailLoadRunnable before this runs; when error is set it wins over result.
	 */
	ApiResult result;
	Exception error;

	public DetailRefreshRunnable(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		BaseActivity activity = (BaseActivity) view.getContext();
		// The dialog and the loading flag are cleared first, on every outcome.
		WeiboDetailPageView.getLoadingDialog(view).dismiss();
		WeiboDetailPageView.setLoading(view, false);
		// String.valueOf turns a null message into the text "null" instead of failing.
		if (error != null)
			activity.showToast(String.valueOf(error.getMessage()), null);
		else if (result.status.success)
			new DetailPostRunnable(view, result.topBar.content.weibo, activity).run();
		else
			view.showChoices(activity, result.status);
	}
}
