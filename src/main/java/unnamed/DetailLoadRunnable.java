/*
 * Marks the page as loading, fetches the action result for the activity's ActionItem, and hands
 * the result or the error to a DetailRefreshRunnable on the UI thread.
 */
package unnamed;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Loads the page's weibo detail again in the background, then refreshes the page with it.
 */
public final class DetailLoadRunnable implements Runnable {
	private WeiboDetailPageView view;

	public DetailLoadRunnable(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// The page's context must be a BaseActivity, whose actionItem supplies zid, action id,
		// source id and param.
		BaseActivity activity = (BaseActivity) view.getContext();
		DetailRefreshRunnable refresh = new DetailRefreshRunnable(view);
		WeiboDetailPageView.setLoading(view, true);
		try {
			ActionItem item = activity.actionItem;
			refresh.result = ApiClient.fetchActionResult(activity, item.zid, item.actionId, item.sourceId, item.actionParam, item, false);
		} catch (Exception e) {
			refresh.error = e;
		}
		// Posted whether or not the fetch threw, so the refresh always clears the loading state.
		activity.runOnUiThread(refresh);
	}
}
