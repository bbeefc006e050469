/*
 * When its action fires, it passes the view's current result to the view's activity to show; it
 * fetches nothing itself.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListGridImgTxtView;

public final class ImgTxtRefreshCallback implements ActionListener {
	private CListGridImgTxtView view;

	public ImgTxtRefreshCallback(CListGridImgTxtView view) {
		this.view= view;
	}

	@Override
	public final void onAction() {
		this.view.getActivity(view).showResult(this.view.getResult(view));
	}
}
