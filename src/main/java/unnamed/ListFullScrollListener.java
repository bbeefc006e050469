package unnamed;

import android.view.View;
import android.widget.AbsListView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;

public final class ListFullScrollListener
  implements AbsListView.OnScrollListener
{
  private CListFullView listView;

  public ListFullScrollListener(CListFullView paramCListFullView)
  {
    this.listView = paramCListFullView;
  }

  @Override
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    // Loads only when the last row is visible, the rows overflow the screen, and this
    // first-visible index was not handled yet. Example: first 10 + visible 5 == total 15.
    if ((paramInt2 < paramInt3) && (paramInt1 + paramInt2 == paramInt3) && (paramInt1 != CListFullView.getLastScrollIndex(this.listView)))
    {
      CListFullView.setLastScrollIndex(this.listView, paramInt1);
      if ((CListFullView.getCurrentPage(this.listView) < CListFullView.getPageCount(this.listView)) && (!CListFullView.isLoading(this.listView)))
      {
        // The last visible child is the "load more" row. Its labels go GONE and its progress view
        // goes VISIBLE while the next page loads.
        View localView = paramAbsListView.getChildAt(paramInt2 - 1);
        // False means the updater appends the next page instead of emptying both lists.
        CListFullView.setClearOnLoad(this.listView, false);
        localView.findViewById(R.id.item_name).setVisibility(8);
        localView.findViewById(R.id.item_subtitle).setVisibility(8);
        localView.findViewById(R.id.load_progress).setVisibility(0);
        CListFullView.nextPage(this.listView);
        new Thread(CListFullView.getLoader(this.listView)).start();
      }
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
  }
}
