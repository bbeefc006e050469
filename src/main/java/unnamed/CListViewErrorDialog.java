/*
 * Runs on the list view's handler to show a dialog for a failed list load, using the exception's
 * message as its text. Retry restarts the loader and exit finishes the host activity. Both buttons
 * reach the view through the loader field.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListView;

final class CListViewErrorDialog implements Runnable {
	final CListViewLoader loader;
	private Exception error;

	CListViewErrorDialog(CListViewLoader loader, Exception e) {
		this.loader = loader;
		error = e;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CListView.getHostActivity(loader.view))
					.setIcon(R.drawable.ic_launcher).setTitle(R.string.error)
					.setMessage(error.getMessage())
					.setPositiveButton(R.string.retry, new CListViewRetryListener(this))
					.setNegativeButton(R.string.exit, new CListViewExitListener(this)).show();
		} catch (Exception e) {
		}
	}
}
