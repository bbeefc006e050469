/*
 * Shows a dialog for a failed detail load on the UI thread, using the exception's message. Retry
 * shows the progress dialog again and reruns the load task; exit finishes the host activity.
 * Errors while building the dialog are printed, not rethrown.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CommodityDetailPageView;

final class CommodityDetailErrorDialog implements Runnable {
	final CommodityDetailLoader loader;
	private Exception error;

	CommodityDetailErrorDialog(CommodityDetailLoader loader,Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CommodityDetailPageView.getHostActivity(loader.view)).setIcon(R.drawable.ic_launcher).setTitle(R.string.error).setMessage(error.getMessage())
					.setPositiveButton(R.string.retry, new CommodityDetailRetryListener(this)).setNegativeButton(R.string.exit, new CommodityDetailExitListener(this)).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
