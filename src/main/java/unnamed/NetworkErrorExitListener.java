package unnamed;

import android.content.DialogInterface;

/**
 * Exit button of the shake page's network error dialog.
 */
final class NetworkErrorExitListener implements DialogInterface.OnClickListener {
	private NetworkErrorDialogRunner owner;

	NetworkErrorExitListener(NetworkErrorDialogRunner owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// GAP: content
	}
}
