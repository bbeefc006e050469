/*
 * Dialog button handler for the main activity that records a canceled result whichever button was
 * pressed; neither the dialog nor the which index is consulted.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client2175199.main;

/**
 * Sets Activity.RESULT_CANCELED; it does not finish the activity.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
	private main activity;

	public DialogCancelListener(main mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.setResult(Activity.RESULT_CANCELED);
	}
}
