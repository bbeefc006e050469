/*
 * Fetches one page for the grid view using its params, page and query option, then stores the
 * result on the view and clears the first-load flag. A failed status posts a ResultPostTask with
 * the status and its message, and a success calls postRefresh. Any exception dismisses the
 * progress dialog, clears loading and posts an ErrorDialogTask carrying it.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListGridView;

public final class GridLoadTask implements Runnable {
	
	final CListGridView view;

	public GridLoadTask(CListGridView view) {
		this.view = view;
	}
	@Override
	public final void run() {
		// Loading stays set on the success and failed-status paths; only the exception path clears
		// it here.
		this.view.setLoading(this.view, true);
		try {
			this.view.setResult(this.view, ApiClient.fetchList(this.view.getActivity(this.view), this.view.getParams(this.view), "", this.view.getPage(this.view), 0, this.view.getQueryOption(this.view)));
			this.view.setFirstLoad(this.view, false);
			// a failed status brings up its choices on the UI thread
			if (!this.view.getResult(this.view).status.success) {
				ChoiceGroup choiceGroup = this.view.getResult(this.view).status;
				String message = this.view.getResult(this.view).status.message;

				this.view.getHandler(this.view).post(new ResultPostTask(this, choiceGroup, message));
			} else
				this.view.postRefresh(this.view);
		} catch (Exception e) {
			this.view.getProgressDialog(this.view).dismiss();
			this.view.setLoading(this.view, false);
			this.view.getHandler(this.view).post(new ErrorDialogTask(this, e));
		}
	}

}
