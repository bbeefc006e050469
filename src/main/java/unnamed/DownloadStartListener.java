/*
 * Answers a WebView download by asking the user, in a dialog on the content view's activity,
 * whether to open the URL. The positive button hands the URL to DownloadUrlClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ContentShowView;

public final class DownloadStartListener
  implements DownloadListener
{
  final ContentShowView view;

  public DownloadStartListener(ContentShowView view)
  {
    this.view = view;
  }

  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
  {
    // Only the URL is used; the user agent, content disposition, MIME type and length are ignored.
    new AlertDialog.Builder(ContentShowView.getActivity(this.view)).setIcon(R.drawable.dialog_icon).setTitle(R.string.dialog_notice).setMessage(ContentShowView.getActivity(this.view).getString(R.string.download_prompt)).setPositiveButton(R.string.download_open, new DownloadUrlClickListener(this, url)).setNegativeButton(R.string.download_cancel, new DownloadCancelListener(this)).show();
  }
}
