/*
 * Background task that fetches a commodity's detail for the page using the item's url, id and
 * token. It then either renders the returned HTML or reports the failure on the UI thread. A rerun
 * does nothing once the page reports itself loaded.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CommodityDetailPageView;

public final class CommodityDetailLoader implements Runnable {
	final CommodityDetailPageView view;
	
	public CommodityDetailLoader(CommodityDetailPageView
			commodityDetailPageView) {
		view = commodityDetailPageView;
	}

	@Override
	public final void run() {
		// Loaded pages skip the fetch, which makes a repeated start of this task harmless.
		if(!CommodityDetailPageView.isLoaded(view)) {
			CommodityDetailPageView.setLoading(view, true);
			ApiClient.log("ZhuiDebug", "StartLoadingHtml");
			try {
				CommodityDetailPageView.setLoadResult(view, ApiClient.fetchDetail(CommodityDetailPageView.getHostActivity(view),
						CommodityDetailPageView.getItem(view).url,
						CommodityDetailPageView.getItem(view).id, "",CommodityDetailPageView.getItem(view).token, 1, 0, "", "", 200, CommodityDetailPageView.getItem(view),
						true));
				ApiClient.log("ZhuiDebug", "EndLoadingHtml");
				// A status that reports failure is posted as an error view. On success the HTML is
				// handed to setUI and the progress dialog is dismissed from this thread.
				if(!CommodityDetailPageView.getLoadResult(view).status.success){
					final ChoiceGroup errCG = CommodityDetailPageView.getLoadResult(view).status;
					CommodityDetailPageView.getHandler(view).post(new CommodityDetailPostRunnable(this,errCG));
				} else{
					view.setUI(CommodityDetailPageView.getHostActivity(view),CommodityDetailPageView.getLoadResult(view).content.html);
					CommodityDetailPageView.getProgressDialog(view).dismiss();
				}
			} catch (Exception e) {
				// On exception, the loading flag is cleared and the progress dialog dismissed
				// before the retry dialog is posted. The retry dialog shows the progress dialog
				// again if the user retries.
				CommodityDetailPageView.setLoading(view, false);
				CommodityDetailPageView.getProgressDialog(view).dismiss();
				CommodityDetailPageView.getHandler(view).post(new CommodityDetailErrorDialog(this,e));
			}
		}
	}
}
