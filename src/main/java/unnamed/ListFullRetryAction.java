/*
 * Page-load callback that asks the full list view to reload.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListFullView;

public final class ListFullRetryAction
  implements PageLoadListener
{
  private CListFullView listView;

  public ListFullRetryAction(CListFullView listView)
  {
    this.listView = listView;
  }

  @Override
  public final void onPageLoad()
  {
    CListFullView.reload(this.listView);
  }
}
