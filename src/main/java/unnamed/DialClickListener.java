/*
 * Call-button handler created by MapCardRunnable; on click it builds a tel: URI from the current
 * card's phone field and opens the dialer with it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client2175199.MapCardActivity;

final class DialClickListener
  implements android.view.View.OnClickListener
{
  private MapCardRunnable listener;

  DialClickListener(MapCardRunnable listener)
  {
    this.listener = listener;
  }

  public final void onClick(View view)
  {
    Uri uri = Uri.parse("tel:" + MapCardActivity.getCard(this.listener.activity).phone);
    // ACTION_DIAL only fills in the number; the user still places the call.
    Intent intent = new Intent("android.intent.action.DIAL", uri);
    this.listener.activity.startActivity(intent);
  }
}
