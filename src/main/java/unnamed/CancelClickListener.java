/*
 * Dialog button handler that, when pressed, sets the held PhoneGap activity's result to cancelled;
 * it neither dismisses the dialog nor finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client2175199.PhoneGap;

public final class CancelClickListener
  implements android.content.DialogInterface.OnClickListener
{

  public CancelClickListener(PhoneGap phoneGap)
  {
    this.phoneGap = phoneGap;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.phoneGap.setResult(Activity.RESULT_CANCELED);
  }

  private PhoneGap phoneGap;
}
