package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2175199.view.ContentShowView;

/**
 * Asks before passing a WebView download to another app. Only the URL is used; the other download
 * details are ignored.
 */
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
    new AlertDialog.Builder(ContentShowView.getActivity(this.view)).setIcon(2130837615).setTitle(2131165219).setMessage(ContentShowView.getActivity(this.view).getString(2131165362)).setPositiveButton(2131165216, new DownloadUrlClickListener(this, url)).setNegativeButton(2131165217, new DownloadCancelListener(this)).show();
  }
}
