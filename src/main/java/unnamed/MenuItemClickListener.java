/*
 * Forwards a menu item click to the menu bar's menu listener; when none is set, the click does
 * nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.BaseMenuBar;

final class MenuItemClickListener
  implements View.OnClickListener
{
  private MenuHolder holder;

  MenuItemClickListener(MenuHolder holder)
  {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view)
  {
    if (BaseMenuBar.getMenuListener(this.holder.menuBar) != null)
      BaseMenuBar.getMenuListener(this.holder.menuBar).onMenuClick();
  }
}
