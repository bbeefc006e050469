/*
 * Handles the close button of the load-error dialog that ListFullErrorHandler builds, by finishing
 * the activity that hosts the list view.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CListFullView;

final class ErrorDialogExitListener
  implements DialogInterface.OnClickListener
{
  private ListFullErrorHandler parent;

  ErrorDialogExitListener(ListFullErrorHandler handler)
  {
    this.parent = handler;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    CListFullView.getActivity(this.parent.loader.listView).finish();
  }
}
