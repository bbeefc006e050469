/*
 * Shows a content load failure as a dialog with the exception message on the content view's
 * activity. Its retry and close listeners reach the view through task. LoadHtmlRunnable posts this
 * runnable to the UI handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ContentShowView;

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
      new AlertDialog.Builder(ContentShowView.getActivity(task.view)).setIcon(R.drawable.dialog_icon).setTitle(R.string.dialog_notice).setMessage(error.getMessage()).setPositiveButton(R.string.dialog_retry, new LoadErrorRetryListener(this)).setNegativeButton(R.string.dialog_close, new LoadErrorCancelListener(this)).show();
    }
    catch (Exception e)
    {
      // If the dialog can't be shown, the same message falls back to a long toast.
      Toast.makeText(ContentShowView.getActivity(task.view), error.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}
