/*
 * Dismisses the logout confirmation dialog and runs nothing else, so the account stays as it was.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * "No" button of the logout confirmation: only closes the dialog.
 */
final class LogoutCancelListener implements DialogInterface.OnClickListener {
	private LoginButtonListener owner;

	LogoutCancelListener(LoginButtonListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
