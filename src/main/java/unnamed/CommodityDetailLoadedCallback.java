/*
 * When the action fires, passes the detail page's stored load result to its host activity for
 * display.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CommodityDetailPageView;

public final class CommodityDetailLoadedCallback implements ActionListener {
	private CommodityDetailPageView view;
	
	public CommodityDetailLoadedCallback(
			CommodityDetailPageView mCommodityDetailPageView) {
		view = mCommodityDetailPageView;
	}

	@Override
	public final void onAction() {
		CommodityDetailPageView.getHostActivity(view).showResult(CommodityDetailPageView.getLoadResult(view));
	}
}
