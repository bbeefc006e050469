/*
 * Runs the one visible action of a feed row and, for certain actions, also removes that row from
 * the list.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.CListFullView;

final class FeedActionClickListener
  implements View.OnClickListener
{
  private FeedItem item;
  private ActionItem action;
  private FeedAdapter adapter;

  FeedActionClickListener(FeedAdapter adapter, ActionItem action, FeedItem item)
  {
    this.adapter = adapter;
    this.action = action;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    ActionLauncher.executeAction(this.adapter.context, this.action, null);
    // Type 402, or mode 1 with target type 4, removes the item from the shared feed list. It then
    // sets a fresh adapter, so the list redraws without that item.
    if ((this.action.type == 402) || ((this.action.mode == 1) && (this.action.targetType == 4)))
    {
      CListFullView.getFeedItems(this.adapter.listView).remove(this.item);
      CListFullView.getListView(this.adapter.listView).setAdapter(new FeedAdapter(this.adapter.listView, this.adapter.context));
    }
  }
}
