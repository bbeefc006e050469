/*
 * Built with its ResultRunnable owner; a click dismisses the alert and starts nothing further.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * OK button of a result alert: only closes the dialog.
 */
final class ResultDismissListener implements DialogInterface.OnClickListener {
	private ResultRunnable owner;

	ResultDismissListener(ResultRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
