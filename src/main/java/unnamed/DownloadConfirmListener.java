/*
 * Keeps the HTML download listener, for its activity, and the URL to open.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Confirms a download from the HTML page by opening the URL with an ACTION_VIEW intent, as
 * DownloadUrlClickListener does for the content view.
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	private HtmlDownloadListener owner;
	private String url;

	DownloadConfirmListener(HtmlDownloadListener owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The system chooses the app for the view intent, and startActivity throws
		// ActivityNotFoundException if none matches.
		owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
