/*
 * Downloads the installer package from the server, writes it to filePath, makes the file
 * world-readable and starts the system install view for it. The owner's progress dialog is
 * dismissed whether this succeeds or not, and any failure is logged.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the Alipay installer from the server to the given file and opens it to be installed.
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
		try {
			InputStream in = new URL(ApiConfig.getBaseUrl(installer.context, "/download/alipay.apk")).openStream();
			FileOutputStream out = new FileOutputStream(filePath);
			byte[] buffer = new byte[8192];
			// The loop copies 8192-byte chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			out.close();
			in.close();
			// the package installer reads the file from this app's cache
			new File(filePath).setReadable(true, false);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
			// The flag lets startActivity start a new task from any Context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			installer.context.startActivity(intent);
		} catch (Exception e) {
			ApiClient.log("AlipayInstaller", String.valueOf(e));
		}
		// This line sits outside the try, so the dialog goes even on failure. The installer's
		// progressDialog must already be set before this runs.
		installer.progressDialog.dismiss();
	}
}
