/*
 * Background loader for the content view. It fetches one page through ApiClient.loadContentPage
 * using the view's action item, source id, page index, request param and flag, and stores the
 * result on the view. A failed status opens a choice dialog, and success posts
 * LoadFinishedRunnable. The view's loading flag keeps runs from overlapping, and any exception
 * posts LoadErrorRunnable.
 */
package unnamed;

import cn.ralrotra.client2175199.view.ContentShowView;

public final class LoadHtmlRunnable implements Runnable {
	final ContentShowView view;

	public LoadHtmlRunnable(ContentShowView view) {
		this.view = view;
	}

	public final void run() {
		try {
			// A run that finds loading already set does nothing.
			if (!(ContentShowView.isLoading(view))) {
				ApiClient.log("ZhuiDebug", "screenwidth" + ContentShowView.getScreenWidth(view) + ":");
				ContentShowView.setLoading(view, true);
				// Page 1 starts a fresh HTML buffer; later pages keep appending to the existing
				// one.
				if (ContentShowView.getPageIndex(view) == 1)
					ContentShowView.setHtmlBuilder(view, new StringBuilder());
				int noOptimize = ContentShowView.getPreferences(view).getInt("NoOptimize", 0);
				ContentShowView.setNightMode(view, ContentShowView.getPreferences(view).getBoolean("NightMode", false));
				ContentShowView.setPageResult(view, ApiClient
						.loadContentPage(
								ContentShowView.getActivity(view),
								ContentShowView.getActionItem(view).zid,
								ContentShowView.getActionItem(view).actionId,
								ContentShowView.getSourceId(view),
								ContentShowView.getActionItem(view).actionParam,
								ContentShowView.getPageIndex(view),
								noOptimize,
								ContentShowView.getRequestParam(view),
								ContentShowView.getRequestFlag(view),
								ContentShowView.getScreenWidth(view),
								ContentShowView.getActionItem(view),
								"1".equals(ContentShowView.getRequestFlag(view)) ? true
										: false));

				// The flag is reset to "0" after every fetch, so a "1" flag affects only the next
				// request.
				ContentShowView.setRequestFlag(view, "0");
				ContentShowView.getProgressDialog(view).dismiss();
				ApiClient.log("ZhuiDebug", "EndLoadingHtml");
				// A failed status goes to the view's choice dialog; success posts the display to
				// the UI handler and clears loading.
				if (!(ContentShowView.getPageResult(view).status.success)) {
					ContentShowView.getProgressDialog(view).dismiss();
					ChoiceGroup choiceGroup = ContentShowView.getPageResult(view).status;

					view.showChoiceDialog(ContentShowView.getActivity(view), choiceGroup);
				} else {
					ContentShowView.getUiHandler(view).post(new LoadFinishedRunnable(this));
					ContentShowView.setLoading(view, false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Clearing the flag lets a later run load again.
			ContentShowView.setLoading(view, false);
			ContentShowView.getProgressDialog(view).dismiss();
			ContentShowView.getUiHandler(view).post(new LoadErrorRunnable(this, e));
		}
	}

}
