/*
 * A Runnable that shows the given message string in a long toast, on the activity reached through
 * the ChangePasswordRunnable's owner chain.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows the server's answer to a password change.
 */
final class ChangePasswordMessageRunnable implements Runnable {
	private ChangePasswordRunnable owner;
	private String message;

	ChangePasswordMessageRunnable(ChangePasswordRunnable owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.owner.owner.activity, message, Toast.LENGTH_LONG).show();
	}
}
