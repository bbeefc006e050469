/*
 * Starts loading the next grid page when the user scrolls to the last item, and shows a progress
 * dialog during the load.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client2175199.view.CListGridView;

public final class GridScrollListener
  implements AbsListView.OnScrollListener
{
  private CListGridView gridView;

  public GridScrollListener(CListGridView gridView)
  {
    this.gridView = gridView;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // Fires only when the items overflow the screen, the last item is visible, and this bottom
    // index differs from the one last recorded. For example, with 20 items and 8 visible it fires
    // once at first index 12.
    if ((visibleItemCount < totalItemCount) && (firstVisibleItem + visibleItemCount == totalItemCount) && (firstVisibleItem != CListGridView.getLastScrollIndex(this.gridView)))
    {
      CListGridView.setLastScrollIndex(this.gridView, firstVisibleItem);
      // Runs only if pages remain and no load is in progress, so fast scrolling cannot start two
      // loads.
      if ((CListGridView.getPage(this.gridView) < CListGridView.getPageCount(this.gridView)) && (!CListGridView.isLoading(this.gridView)))
      {
        // Marks the load as not a reload and advances the page, then starts the load task on its
        // own thread while the progress dialog is shown.
        CListGridView.setReload(this.gridView, false);
        CListGridView.nextPage(this.gridView);
        CListGridView.getProgressDialog(this.gridView).show();
        new Thread(CListGridView.getLoadTask(this.gridView)).start();
      }
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
