/*
 * Handles the retry button of the load-error dialog by running the list view's loader Runnable on
 * a new thread, so the fetch stays off the UI thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CListFullView;

final class ErrorDialogRetryListener
  implements DialogInterface.OnClickListener
{
  private ListFullErrorHandler parent;

  ErrorDialogRetryListener(ListFullErrorHandler handler)
  {
    this.parent = handler;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    new Thread(CListFullView.getLoader(this.parent.loader.listView)).start();
  }
}
