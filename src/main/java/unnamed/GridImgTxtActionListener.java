/*
 * Records this button's action on the holder's grid view, then triggers the grid view's action
 * handling.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.CListGridImgTxtView;

final class GridImgTxtActionListener
  implements View.OnClickListener
{
  private GridImgTxtHolder holder;
  private ActionItem action;

  GridImgTxtActionListener(GridImgTxtHolder holder, ActionItem action)
  {
    this.holder = holder;
    this.action = action;
  }

  @Override
  public final void onClick(View view)
  {
    CListGridImgTxtView.setAction(this.holder.gridView, this.action);
    CListGridImgTxtView.performAction(this.holder.gridView);
  }
}
