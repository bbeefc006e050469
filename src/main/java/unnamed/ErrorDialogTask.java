package unnamed;

import android.app.AlertDialog;

/**
 * Shows the load error. The positive button reruns the load task and the negative button finishes
 * the activity.
 */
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
			new AlertDialog.Builder(this.loader.view.getActivity(this.loader.view)).setIcon(2130837615).setTitle(2131165219).setMessage(this.error.getMessage())
			.setPositiveButton(2131165218, new RetryClickListener(this))
			.setNegativeButton(2131165220, new ExitClickListener2(this)).show();
		} catch (Exception e) {
		}
	}
}
