/*
 * Dialog button handler that ignores the click; the ShareActivity argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.ShareActivity;

public final class EmptyDialogClickListener2
  implements android.content.DialogInterface.OnClickListener
{

  public EmptyDialogClickListener2(ShareActivity activity)
  {
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // 啥MM事情都没干
  }
}
