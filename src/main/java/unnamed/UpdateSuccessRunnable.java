/*
 * Acts both as the task to post and as the dialog's download-button listener. run() builds and
 * shows a dialog with the given message. Pressing download hands downloadUrl to the system as an
 * ACTION_VIEW intent, so whichever app handles that URI opens it. The cancel button has no
 * listener, so it only dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2175199.R;

/**
 * Offers an available update for download; the download button opens its URL.
 */
final class UpdateSuccessRunnable implements Runnable, DialogInterface.OnClickListener {
	private UpdateCheckTask owner;
	private String message;
	private String downloadUrl;

	UpdateSuccessRunnable(UpdateCheckTask owner, String message, String downloadUrl) {
		this.owner = owner;
		this.message = message;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public final void run() {
		new AlertDialog.Builder(owner.parent.adapter.activity).setTitle(R.string.UpdateStatus).setMessage(message)
				.setPositiveButton(R.string.download_confirm, this).setNegativeButton(R.string.com_cancel, null).show();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.parent.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
	}
}
