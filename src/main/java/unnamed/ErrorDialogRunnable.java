/*
 * Shows a person detail load error as a dialog holding the exception message. Retry goes to
 * ErrorRetryClickListener and close to ErrorFinishClickListener; both reach the page through
 * owner.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.PersonDetailPageView;

final class ErrorDialogRunnable
  implements Runnable
{
  final PersonDetailLoader owner;
  private Exception error;

  ErrorDialogRunnable(PersonDetailLoader owner, Exception exception)
  {
    this.owner = owner ;
    error = exception;
  }

  public final void run()
  {
    try
    {
      new AlertDialog.Builder(PersonDetailPageView.getActivity(owner.pageView)).setIcon(R.drawable.dialog_icon).setTitle(R.string.dialog_notice).setMessage(error.getMessage()).setPositiveButton(R.string.dialog_retry, new ErrorRetryClickListener(this)).setNegativeButton(R.string.dialog_close, new ErrorFinishClickListener(this)).show();
    }
    catch (Exception e)
    {
      // A failure to build or show the dialog is only printed, so no error is shown.
      e.printStackTrace();
    }
  }
}
