/*
 * On a page-load event, sets up the detail page with its host activity as the context, through a
 * static accessor.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CommodityDetailPageView;

public final class CommodityDetailSetupCallback implements PageLoadListener{
	private CommodityDetailPageView view;
	
	public CommodityDetailSetupCallback(
			CommodityDetailPageView commodityDetailPageView) {
		view = commodityDetailPageView;
	}

	@Override
	public final void onPageLoad() {
		CommodityDetailPageView.setupContext(view,CommodityDetailPageView.getHostActivity(view));
	}
}
