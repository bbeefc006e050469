package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.main;

final class BackToHomeListener
  implements View.OnClickListener
{
  private MenuHolder holder;

  BackToHomeListener(MenuHolder paramMenuHolder)
  {
    this.holder = paramMenuHolder;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.holder.menuBar.close();
    Intent localIntent = new Intent(this.holder.activity, main.class);
    // CLEAR_TOP plus SINGLE_TOP: activities above main are finished, and a running main instance
    // is reused instead of being recreated.
    localIntent.setFlags(67108864);
    localIntent.addFlags(536870912);
    this.holder.activity.startActivity(localIntent);
  }
}
