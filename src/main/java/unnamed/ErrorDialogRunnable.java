package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.view.PersonDetailPageView;

/**
 * Error dialog for a failed person detail load. Retry restarts the load; the negative button
 * closes the activity.
 */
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
      new AlertDialog.Builder(PersonDetailPageView.getActivity(owner.pageView)).setIcon(2130837615).setTitle(2131165219).setMessage(error.getMessage()).setPositiveButton(2131165218, new ErrorRetryClickListener(this)).setNegativeButton(2131165220, new ErrorFinishClickListener(this)).show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
