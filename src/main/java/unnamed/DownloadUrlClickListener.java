/*
 * When the open button of the download prompt is pressed, asks the system to view the download URL
 * with an ACTION_VIEW intent started from the content view's activity. If no app handles it,
 * startActivity throws ActivityNotFoundException, which is not caught here.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2175199.view.ContentShowView;

final class DownloadUrlClickListener
  implements DialogInterface.OnClickListener
{
  private DownloadStartListener owner;
  private String url;

  DownloadUrlClickListener(DownloadStartListener owner, String url)
  {
    this.owner = owner;
    this.url = url;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse(url));
    ContentShowView.getActivity(owner.view).startActivity(intent);
  }
}
