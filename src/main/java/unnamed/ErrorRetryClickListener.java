/*
 * Retry button of the person detail error dialog: runs the page's load runnable again on a new
 * thread and shows the page's progress dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.PersonDetailPageView;

final class ErrorRetryClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogRunnable dialog;

  ErrorRetryClickListener(ErrorDialogRunnable dialog)
  {
    this.dialog = dialog;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    new Thread(PersonDetailPageView.getLoadRunnable(dialog.owner.pageView)).start();
    // The dialog is shown from the click, on the UI thread, while the load runs on the new thread.
    PersonDetailPageView.getProgressDialog(dialog.owner.pageView).show();
  }
}
