/*
 * Loads the next page of the full list when the user scrolls to its end, and shows a progress
 * spinner on the last visible row meanwhile.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;

public final class ListFullScrollListener
  implements AbsListView.OnScrollListener
{
  private CListFullView listView;

  public ListFullScrollListener(CListFullView listView)
  {
    this.listView = listView;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // Fires only when the list overflows the screen, the last item is visible, and this bottom
    // index is new. E.g. with 30 entries and 10 visible, it fires at first index 20.
    if ((visibleItemCount < totalItemCount) && (firstVisibleItem + visibleItemCount == totalItemCount) && (firstVisibleItem != CListFullView.getLastScrollIndex(this.listView)))
    {
      CListFullView.setLastScrollIndex(this.listView, firstVisibleItem);
      if ((CListFullView.getCurrentPage(this.listView) < CListFullView.getPageCount(this.listView)) && (!CListFullView.isLoading(this.listView)))
      {
        // While pages remain, the last entry is the load-more item, so the last visible child gets
        // its title and subtitle hidden and its spinner shown.
        View footer = view.getChildAt(visibleItemCount - 1);
        // Turning clear-on-load off makes ListFullDataUpdater append the new page instead of
        // emptying the lists.
        CListFullView.setClearOnLoad(this.listView, false);
        footer.findViewById(R.id.item_name).setVisibility(View.GONE);
        footer.findViewById(R.id.item_subtitle).setVisibility(View.GONE);
        footer.findViewById(R.id.load_progress).setVisibility(View.VISIBLE);
        // The page is advanced before the thread starts, so the loader requests the new page
        // number.
        CListFullView.nextPage(this.listView);
        new Thread(CListFullView.getLoader(this.listView)).start();
      }
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
