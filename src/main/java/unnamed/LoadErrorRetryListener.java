/*
 * Retries the content load: shows the view's progress dialog again, then runs the view's
 * loadRunnable on a new thread. Both are reached through the owner's task.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.ContentShowView;

/**
 * Retry button of the content load error dialog.
 */
final class LoadErrorRetryListener implements DialogInterface.OnClickListener {
	private LoadErrorRunnable owner;

	LoadErrorRetryListener(LoadErrorRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ContentShowView.getProgressDialog(owner.task.view).show();
		new Thread(owner.task.view.loadRunnable).start();
	}
}
