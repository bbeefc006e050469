package unnamed;

/**
 * Shows an update check that found no update.
 */
final class UpdateResultRunnable implements Runnable {
	private UpdateCheckTask owner;
	private UpdateInfo info;

	UpdateResultRunnable(UpdateCheckTask owner, UpdateInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public final void run() {
		// GAP: options
	}
}
