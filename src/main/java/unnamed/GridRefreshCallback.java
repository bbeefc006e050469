/*
 * When its action fires, passes the grid view's current item list to the grid adapter.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListGridView;

public final class GridRefreshCallback
  implements ActionListener
{
  private CListGridView gridView;

  public GridRefreshCallback(CListGridView gridView)
  {
    this.gridView = gridView;
  }

  @Override
  public final void onAction()
  {
    CListGridView.getGridAdapter(this.gridView).setItems(CListGridView.getItems(this.gridView));
  }
}
