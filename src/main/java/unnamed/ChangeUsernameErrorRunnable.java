/*
 * A Runnable that shows the caught exception's message in a long toast, on the activity reached
 * through the ChangeUsernameRunnable's owner chain.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a failed user name change request.
 */
final class ChangeUsernameErrorRunnable implements Runnable {
	private ChangeUsernameRunnable owner;
	private Exception error;

	ChangeUsernameErrorRunnable(ChangeUsernameRunnable owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.owner.owner.activity, error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
