/*
 * Closes the holder's menu bar, then returns to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.main;

final class BackToHomeListener
  implements View.OnClickListener
{
  private MenuHolder holder;

  BackToHomeListener(MenuHolder holder)
  {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view)
  {
    this.holder.menuBar.close();
    Intent intent = new Intent(this.holder.activity, main.class);
    // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and finishes the
    // activities above it, instead of stacking a new copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    this.holder.activity.startActivity(intent);
  }
}
