/*
 * Runs on the page's handler to show, on the detail page, the failed status group from a detail
 * load.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CommodityDetailPageView;

final class CommodityDetailPostRunnable implements Runnable {
	private CommodityDetailLoader loader;
	private ChoiceGroup item;

	CommodityDetailPostRunnable(CommodityDetailLoader loader, ChoiceGroup errCG) {
		this.loader = loader;
		item = errCG;
	}

	@Override
	public final void run() {
		loader.view.showError(CommodityDetailPageView.getHostActivity(loader.view),item);
	}
}
