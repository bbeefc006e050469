/*
 * Built by either download listener; onClick only dismisses the dialog, whichever button index it
 * gets.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of a download confirmation: only closes the dialog.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	private DownloadStartListener startListener;
	private HtmlDownloadListener htmlListener;

	/**
	 * There are two constructors, so the plain download dialog and the HTML download dialog can
	 * each pass their own listener.
	 */
	DownloadCancelListener(DownloadStartListener startListener) {
		this.startListener = startListener;
	}

	DownloadCancelListener(HtmlDownloadListener htmlListener) {
		this.htmlListener = htmlListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
