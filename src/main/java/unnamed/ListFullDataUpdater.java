/*
 * Merges the latest load result into the list view's feed or topic item lists and refreshes the
 * adapter. A clearing load empties both lists. Otherwise a trailing load-more entry is removed
 * first, so the new items follow the real ones. Feed results take priority over topic entries, and
 * a new load-more entry is appended while more pages remain. Page 1 gets a new adapter, while
 * later pages update the existing one in place. Last, it ends the refresh state and clears the
 * loading flag that ListFullLoader set.
 */
package unnamed;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;

public final class ListFullDataUpdater
  implements Runnable
{
  private CListFullView listView;

  public ListFullDataUpdater(CListFullView listView)
  {
    this.listView = listView;
  }

  @Override
  public final void run()
  {
    // ListFullScrollListener turns this flag off before fetching the next page, so paging takes
    // the append branch.
    if (CListFullView.shouldClearOnLoad(this.listView))
    {
      CListFullView.getFeedItems(this.listView).clear();
      CListFullView.getTopicItems(this.listView).clear();
    }
    else
    {
      // drop the trailing "load more" entries before appending the next page
      if ((CListFullView.getFeedItems(this.listView).size() > 0) && ((CListFullView.getFeedItems(this.listView).get(-1 + CListFullView.getFeedItems(this.listView).size()) instanceof LoadMoreItem)))
      {
        // Index size - 1 is the last entry; e.g. with 21 entries, index 20 holds the load-more
        // item.
        CListFullView.getFeedItems(this.listView).remove(-1 + CListFullView.getFeedItems(this.listView).size());
        // With a page count of 1, the current adapter is pointed at the trimmed list at once.
        if (CListFullView.getPageCount(this.listView) == 1)
        {
          FeedAdapter adapter = (FeedAdapter)CListFullView.getListView(this.listView).getAdapter();
          adapter.items = CListFullView.getFeedItems(this.listView);
          adapter.notifyDataSetChanged();
        }
      }
      if ((CListFullView.getTopicItems(this.listView).size() > 0) && ((CListFullView.getTopicItems(this.listView).get(-1 + CListFullView.getTopicItems(this.listView).size()) instanceof LoadMoreTopicItem)))
      {
        CListFullView.getTopicItems(this.listView).remove(-1 + CListFullView.getTopicItems(this.listView).size());
        if (CListFullView.getPageCount(this.listView) == 1)
        {
          TopicListAdapter adapter = (TopicListAdapter)CListFullView.getListView(this.listView).getAdapter();
          adapter.items = CListFullView.getTopicItems(this.listView);
          adapter.notifyDataSetChanged();
        }
      }
    }
    // Feed items win: topic entries are used only when the result has no feed items, and a result
    // with neither adds nothing.
    if (CListFullView.getResult(this.listView).feedItems.size() > 0)
    {
      for (FeedItem item : CListFullView.getResult(this.listView).feedItems)
        CListFullView.getFeedItems(this.listView).add(item);
      // For example, pageCount 5 on page 2 appends a footer, and page 5 appends none, so there is
      // no footer after the last page.
      if (CListFullView.getResult(this.listView).pageInfo.pageCount > CListFullView.getCurrentPage(this.listView))
        CListFullView.getFeedItems(this.listView).add(new LoadMoreItem(CListFullView.getActivity(this.listView).getString(R.string.load_more)));
      // Later pages keep the current adapter. If the cast to FeedAdapter throws, the exception is
      // ignored and the adapter is left as it was.
      if (CListFullView.getCurrentPage(this.listView) > 1)
      {
        try
        {
          FeedAdapter adapter = (FeedAdapter)CListFullView.getListView(this.listView).getAdapter();
          adapter.items = CListFullView.getFeedItems(this.listView);
          adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
        }
      }
      else
      {
        // The first page gets a new FeedAdapter, which reads the feed list from the list view.
        CListFullView.getListView(this.listView).setAdapter(new FeedAdapter(this.listView, CListFullView.getActivity(this.listView)));
      }
    }
    else if (CListFullView.getResult(this.listView).entries.size() > 0)
    {
      // Topic entries follow the same steps, with LoadMoreTopicItem and TopicListAdapter in place
      // of the feed types.
      for (Entry entry : CListFullView.getResult(this.listView).entries)
        CListFullView.getTopicItems(this.listView).add(entry);
      if (CListFullView.getResult(this.listView).pageInfo.pageCount > CListFullView.getCurrentPage(this.listView))
        CListFullView.getTopicItems(this.listView).add(new LoadMoreTopicItem(CListFullView.getActivity(this.listView).getString(R.string.load_more)));
      if (CListFullView.getCurrentPage(this.listView) > 1)
      {
        try
        {
          TopicListAdapter adapter = (TopicListAdapter)CListFullView.getListView(this.listView).getAdapter();
          adapter.items = CListFullView.getTopicItems(this.listView);
          adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
        }
      }
      else
      {
        CListFullView.getListView(this.listView).setAdapter(new TopicListAdapter(this.listView, CListFullView.getActivity(this.listView)));
      }
    }
    // Runs whatever the result held, so the refresh and loading state end even when the result is
    // empty.
    CListFullView.finishRefresh(this.listView);
    CListFullView.setLoading(this.listView, false);
  }
}
