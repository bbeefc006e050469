/*
 * Dialog button handler that exits the whole application: it sets the PhoneGap activity's result
 * to OK, closes every tracked activity, then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client2175199.MyApplication;
import cn.ralrotra.client2175199.PhoneGap;

public final class ExitClickListener
  implements android.content.DialogInterface.OnClickListener
{

  public ExitClickListener(PhoneGap phoneGap)
  {
    this.phoneGap = phoneGap;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.phoneGap.setResult(Activity.RESULT_OK);
    MyApplication.activityManager.exitAll();
    // Must stay last, since nothing after System.exit runs.
    System.exit(0);
  }

  private PhoneGap phoneGap;
}
