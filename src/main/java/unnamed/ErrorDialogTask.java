/*
 * Shows an alert with the failed load's exception message, a retry button and a close button. Both
 * buttons get this task, so they can reach the loader's view. Any exception while building or
 * showing the alert is dropped.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.R;

final class ErrorDialogTask implements Runnable {
	
	final GridLoadTask loader;
	private Exception error;

	ErrorDialogTask(GridLoadTask loader, Exception error) {
		this.loader= loader;
		this.error= error;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(this.loader.view.getActivity(this.loader.view)).setIcon(R.drawable.dialog_icon).setTitle(R.string.dialog_notice).setMessage(this.error.getMessage())
			.setPositiveButton(R.string.dialog_retry, new RetryClickListener(this))
			.setNegativeButton(R.string.dialog_close, new ExitClickListener2(this)).show();
		} catch (Exception e) {
		}
	}
}
