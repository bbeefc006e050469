package unnamed;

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
		// GAP: accounts
	}
}
