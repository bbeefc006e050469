package unnamed;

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
    this.phoneGap.setResult(0);
  }

  private PhoneGap phoneGap;
}
