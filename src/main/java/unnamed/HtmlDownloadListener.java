/*
 * Asks the user to confirm before any WebView download starts. Each request opens a dialog: OK
 * hands the url to DownloadConfirmListener and cancel goes to DownloadCancelListener. Nothing is
 * downloaded here, and the user agent, mimetype and length are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2175199.HtmlModeActivity;
import cn.ralrotra.client2175199.R;

public final class HtmlDownloadListener implements DownloadListener {
	final HtmlModeActivity activity;

	public HtmlDownloadListener(HtmlModeActivity _activity)
    {
		activity = _activity;
    }

	@Override
	public final void onDownloadStart(String url, String userAgent,
            String contentDisposition, String mimetype,
            long contentLength) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.download).setTitle(R.string.download_confirm)
        	.setMessage(R.string.download_confirm_content)
        	.setPositiveButton(R.string.user_ok, new DownloadConfirmListener(this, url))
            .setNegativeButton(R.string.user_cancel, new DownloadCancelListener(this))
            .show();
    }
}
