package unnamed;

import cn.ralrotra.client2175199.view.CListFullView;

/**
 * Same behaviour as ListFullRetryCallback: a retry reloads the list view.
 */
public final class ListFullRetryAction
  implements PageLoadListener
{
  private CListFullView listView;

  public ListFullRetryAction(CListFullView paramCListFullView)
  {
    this.listView = paramCListFullView;
  }

  @Override
  public final void onPageLoad()
  {
    CListFullView.reload(this.listView);
  }
}
