/*
 * On a refresh action, hands the view's last stored fetch result back to the host activity for
 * display.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListView;

public final class CListViewRefreshCallback implements ActionListener {

	private CListView view;

	public CListViewRefreshCallback(CListView cListView) {
		this.view = cListView;
	}

	@Override
	public final void onAction() {
		CListView.getHostActivity(view).showResult(CListView.getResult(view));
	}
}
