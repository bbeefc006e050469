/*
 * Close button of the error alert: it finishes the activity that hosts the loader's view, which
 * ends the screen instead of retrying.
 */
package unnamed;

import android.content.DialogInterface;

final class ExitClickListener2 implements DialogInterface.OnClickListener {
	private ErrorDialogTask task;

	ExitClickListener2(ErrorDialogTask task) {
		this.task= task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.task.loader.view.getActivity(this.task.loader.view).finish();
	}
}
