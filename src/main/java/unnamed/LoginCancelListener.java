/*
 * Dialog button handler: a click dismisses the login or register dialog and sends no request.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the login or register dialog: only closes the dialog.
 */
final class LoginCancelListener implements DialogInterface.OnClickListener {
	private LoginButtonListener owner;

	LoginCancelListener(LoginButtonListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
