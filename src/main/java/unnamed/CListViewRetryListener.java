/*
 * Retries a failed list load when the error dialog's retry button is pressed. It starts the view's
 * loader on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CListView;

final class CListViewRetryListener implements DialogInterface.OnClickListener {
	private CListViewErrorDialog dialog;

	CListViewRetryListener(CListViewErrorDialog errorDialog) {
		dialog = errorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		new Thread(CListView.getLoader(dialog.loader.view)).start();
	}
}
