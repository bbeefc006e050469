/*
 * A Runnable that shows the given message string in a long toast, on the activity reached through
 * the ChangeUsernameRunnable's owner chain.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows the server's answer to a user name change.
 */
final class ChangeUsernameMessageRunnable implements Runnable {
	private ChangeUsernameRunnable owner;
	private String message;

	ChangeUsernameMessageRunnable(ChangeUsernameRunnable owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.owner.owner.activity, message, Toast.LENGTH_LONG).show();
	}
}
