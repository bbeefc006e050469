/*
 * Dialog button handler that finishes the shake page's host activity, reached through the owning
 * NetworkErrorDialogRunner's view.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CShakeView;

/**
 * Exit button of the shake page's network error dialog: it closes the page.
 */
final class NetworkErrorExitListener implements DialogInterface.OnClickListener {
	private NetworkErrorDialogRunner owner;

	NetworkErrorExitListener(NetworkErrorDialogRunner owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CShakeView.getHostActivity(owner.view).finish();
	}
}
