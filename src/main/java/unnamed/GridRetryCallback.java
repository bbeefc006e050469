/*
 * Page-load callback that asks the grid view to reload.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListGridView;

public final class GridRetryCallback
  implements PageLoadListener
{
  private CListGridView gridView;

  public GridRetryCallback(CListGridView gridView)
  {
    this.gridView = gridView;
  }

  @Override
  public final void onPageLoad()
  {
    CListGridView.reload(this.gridView);
  }
}
