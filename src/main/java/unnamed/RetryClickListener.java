/*
 * Retry button of the error alert: it shows the view's progress dialog again and restarts the
 * view's load task on a new thread, with page and parameters left unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
	private ErrorDialogTask task;

	RetryClickListener(ErrorDialogTask task) {
		this.task= task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.task.loader.view.getProgressDialog(this.task.loader.view).show();

		new Thread(this.task.loader.view.getLoadTask(this.task.loader.view)).start();
	}
}
