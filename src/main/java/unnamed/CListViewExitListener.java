/*
 * Closes the list view's host activity when the error dialog's exit button is pressed. It reaches
 * the view through the dialog's loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CListView;

final class CListViewExitListener implements DialogInterface.OnClickListener {
	private CListViewErrorDialog dialog;

	CListViewExitListener(CListViewErrorDialog errorDialog) {
		dialog = errorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		CListView.getHostActivity(dialog.loader.view).finish();
	}
}
