/*
 * Dialog button handler for a JavaScript alert; a click dismisses the dialog and does nothing
 * else.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Close button of a JavaScript alert dialog.
 */
final class JsAlertCloseListener implements DialogInterface.OnClickListener {
	private ChooserWebChromeClient client;

	JsAlertCloseListener(ChooserWebChromeClient client) {
		this.client = client;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
