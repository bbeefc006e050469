/*
 * Reaches the content view through its LoadErrorRunnable owner's task and calls closeActivity on
 * that view's activity, so cancelling leaves the page instead of retrying.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.ContentShowView;

/**
 * Cancel button of the content load error dialog: it closes the page.
 */
final class LoadErrorCancelListener implements DialogInterface.OnClickListener {
	private LoadErrorRunnable owner;

	LoadErrorCancelListener(LoadErrorRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ContentShowView.getActivity(owner.task.view).closeActivity();
	}
}
