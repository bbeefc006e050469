package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the content load error dialog.
 */
final class LoadErrorCancelListener implements DialogInterface.OnClickListener {
	private LoadErrorRunnable owner;

	LoadErrorCancelListener(LoadErrorRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// GAP: content
	}
}
