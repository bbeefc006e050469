package unnamed;

/**
 * Offers an available update for download.
 */
final class UpdateSuccessRunnable implements Runnable {
	private UpdateCheckTask owner;
	private String message;
	private String downloadUrl;

	UpdateSuccessRunnable(UpdateCheckTask owner, String message, String downloadUrl) {
		this.owner = owner;
		this.message = message;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public final void run() {
		// GAP: options
	}
}
