/*
 * When its action fires, ends the list view's refresh state without loading anything.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListFullView;

public final class ListFullRefreshCallback
  implements ActionListener
{
  private CListFullView listView;

  public ListFullRefreshCallback(CListFullView listView)
  {
    this.listView = listView;
  }

  @Override
  public final void onAction()
  {
    CListFullView.finishRefresh(this.listView);
  }
}
