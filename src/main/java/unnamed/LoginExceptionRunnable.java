/*
 * Posted to the UI thread with the exception of a login request; run shows its message in a long
 * toast on the activity reached through the owner chain.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a failed login request.
 */
final class LoginExceptionRunnable implements Runnable {
	private LoginTask owner;
	private Exception error;

	LoginExceptionRunnable(LoginTask owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.owner.owner.activity, error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
