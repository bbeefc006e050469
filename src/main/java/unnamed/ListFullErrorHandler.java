/*
 * After ListFullLoader fails with an exception, shows a dialog with the exception's message and
 * two buttons: retry runs the loader again, and close finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;

final class ListFullErrorHandler
  implements Runnable
{
  /**
   * The dialog's button listeners read this field to reach the list view.
   */
  final ListFullLoader loader;
  private Exception error;

  ListFullErrorHandler(ListFullLoader loader, Exception error)
  {
    this.loader = loader;
    this.error = error;
  }

  @Override
  public final void run()
  {
    try
    {
      // Any exception thrown while building or showing the dialog is swallowed, and no dialog
      // appears.
      new AlertDialog.Builder(CListFullView.getActivity(this.loader.listView)).setIcon(R.drawable.dialog_icon).setTitle(R.string.dialog_notice).setMessage(this.error.getMessage()).setPositiveButton(R.string.dialog_retry, new ErrorDialogRetryListener(this)).setNegativeButton(R.string.dialog_close, new ErrorDialogExitListener(this)).show();
      return;
    }
    catch (Exception e)
    {
    }
  }
}
