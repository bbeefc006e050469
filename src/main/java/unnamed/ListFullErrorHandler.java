package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.view.CListFullView;

/**
 * Shows a retry/exit dialog for a load exception. It is posted through the handler.
 */
final class ListFullErrorHandler
  implements Runnable
{
  final ListFullLoader loader;
  private Exception error;

  ListFullErrorHandler(ListFullLoader paramListFullLoader, Exception paramException)
  {
    this.loader = paramListFullLoader;
    this.error = paramException;
  }

  @Override
  public final void run()
  {
    try
    {
      // Any failure while building or showing the dialog is swallowed, and then no dialog appears.
      new AlertDialog.Builder(CListFullView.getActivity(this.loader.listView)).setIcon(2130837615).setTitle(2131165219).setMessage(this.error.getMessage()).setPositiveButton(2131165218, new ErrorDialogRetryListener(this)).setNegativeButton(2131165220, new ErrorDialogExitListener(this)).show();
      return;
    }
    catch (Exception localException)
    {
    }
  }
}
