/*
 * Background task that fetches a page of the list for the view's query, page and category, and
 * stores the result on the view. Follow-up work is posted to the view's handler for the UI thread.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListView;

public final class CListViewLoader implements Runnable {

	final CListView view;

	public CListViewLoader(CListView v) {
		view = v;
	}

	@Override
	public final void run() {
		// The loading flag is set before the fetch. In this method only the catch clears it; on
		// the other paths it stays set here.
		CListView.setLoading(view, true);
		try {
			CListView.setLoadingMore(view, false);
			CListView.setResult(
					view,
					ApiClient.fetchList(CListView.getHostActivity(view),
							CListView.getQuery(view), "",
							CListView.getPage(view), 50,CListView.getCategory(view)));
			// A response whose status reports failure is not thrown. Its status and message are
			// posted for display, while a thrown exception goes to the error dialog with retry.
			if (!CListView.getResult(view).status.success) {
				final ChoiceGroup errCG = CListView.getResult(view).status;
				final String text = CListView.getResult(view).status.message;
				CListView.getHandler(view).post(new CListViewPostRunnable(this,errCG,text));
			} else {
				CListView.showResults(view);
			}
		} catch (Exception e) {
			CListView.setLoading(view, false);
			CListView.getHandler(view).post(new CListViewErrorDialog(this, e));
		}
	}
}
