/*
 * A Runnable that shows the caught exception's message in a long toast, on the activity reached
 * through the ChangePasswordRunnable's owner chain.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a failed password change request.
 */
final class ChangePasswordErrorRunnable implements Runnable {
	private ChangePasswordRunnable owner;
	private Exception error;

	ChangePasswordErrorRunnable(ChangePasswordRunnable owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.owner.owner.activity, error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
