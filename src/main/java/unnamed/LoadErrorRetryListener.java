package unnamed;

import android.content.DialogInterface;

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
		// GAP: content
	}
}
