/*
 * Posted to the UI thread with the server's answer; run shows the answer's status message in a
 * long toast on the activity reached through the owner chain.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a login the server refused.
 */
final class LoginFailureRunnable implements Runnable {
	private LoginTask owner;
	private HttpResponse response;

	LoginFailureRunnable(LoginTask owner, HttpResponse response) {
		this.owner = owner;
		this.response = response;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.owner.owner.activity, response.status.message, Toast.LENGTH_LONG).show();
	}
}
