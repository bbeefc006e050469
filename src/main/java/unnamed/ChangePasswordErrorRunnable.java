package unnamed;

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
		// GAP: accounts
	}
}
