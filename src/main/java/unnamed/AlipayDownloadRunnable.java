package unnamed;

/**
 * Downloads the Alipay installer to the given file.
 */
final class AlipayDownloadRunnable implements Runnable {
	private AlipayInstaller installer;
	private String filePath;

	AlipayDownloadRunnable(AlipayInstaller installer, String filePath) {
		this.installer = installer;
		this.filePath = filePath;
	}

	@Override
	public final void run() {
		// GAP: map-pay
	}
}
