/*
 * On a page-load callback, asks the view to refresh itself; it holds no other state.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListGridImgTxtView;

public final class PageLoadCallback implements PageLoadListener {
	private CListGridImgTxtView view;

	public PageLoadCallback(CListGridImgTxtView view) {
		this.view= view;
	}

	@Override
	public final void onPageLoad() {
		this.view.refresh(view);
	}
}
