package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

import cn.ralrotra.client2175199.view.ContentShowView;

/**
 * Error dialog for a failed content load, offering retry or cancel.
 */
final class LoadErrorRunnable
  implements Runnable
{
  final LoadHtmlRunnable task;
  private Exception error;

  LoadErrorRunnable(LoadHtmlRunnable task, Exception exception)
  {
    this.task = task;
    error = exception;
  }

  public final void run()
  {
    try
    {
      new AlertDialog.Builder(ContentShowView.getActivity(task.view)).setIcon(2130837615).setTitle(2131165219).setMessage(error.getMessage()).setPositiveButton(2131165218, new LoadErrorRetryListener(this)).setNegativeButton(2131165220, new LoadErrorCancelListener(this)).show();
    }
    catch (Exception e)
    {
      Toast.makeText(ContentShowView.getActivity(task.view), error.getMessage(), 1).show();
    }
  }
}
