/*
 * Posted to the UI thread with a text; run shows it in a long toast on the form's activity,
 * reached through owner.listener.form.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows why a registration failed: the server's message or the request's error.
 */
final class RegMessageRunnable implements Runnable {
	private RegTask owner;
	private String message;

	RegMessageRunnable(RegTask owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.listener.form.activity, message, Toast.LENGTH_LONG).show();
	}
}
