package unnamed;

/**
 * Shows a failed update check.
 */
final class UpdateErrorRunnable implements Runnable {
	private UpdateCheckTask owner;
	private Exception error;

	UpdateErrorRunnable(UpdateCheckTask owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		// GAP: options
	}
}
