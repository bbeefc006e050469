/*
 * Close button of the person detail error dialog: finishes the page's activity, reached through
 * the dialog runnable's loader, so the user leaves the screen instead of retrying.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.PersonDetailPageView;

final class ErrorFinishClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogRunnable dialog;

  ErrorFinishClickListener(ErrorDialogRunnable dialog)
  {
    this.dialog = dialog;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    PersonDetailPageView.getActivity(dialog.owner.pageView).finish();
  }
}
