/*
 * Fetches the current page for the list view and routes the outcome. A successful status goes to
 * bindResult, and a failed status posts ListFullLoadSuccessHandler. An exception clears the
 * loading flag and posts ListFullErrorHandler. The scroll listener and the retry choices run it on
 * a new thread.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListFullView;

public final class ListFullLoader
  implements Runnable
{
  final CListFullView listView;

  public ListFullLoader(CListFullView listView)
  {
    this.listView = listView;
  }

  @Override
  public final void run()
  {
    // Setting the flag first lets ListFullScrollListener and FeedAdapter see that a load is in
    // progress.
    CListFullView.setLoading(this.listView, true);
    try
    {
      // The result is stored on the list view before either branch runs, since the steps that
      // follow read it from there.
      CListFullView.setResult(this.listView, ApiClient.loadList(CListFullView.getActivity(this.listView), CListFullView.getUrl(this.listView), "", CListFullView.getCurrentPage(this.listView), 0, CListFullView.getParams(this.listView)));
      CListFullView.setFirstLoad(this.listView, false);
      if (!CListFullView.getResult(this.listView).status.success)
      {
        ChoiceGroup status = CListFullView.getResult(this.listView).status;
        String message = CListFullView.getResult(this.listView).status.message;
        CListFullView.getHandler(this.listView).post(new ListFullLoadSuccessHandler(this, status, message));
      }
      else
      {
        CListFullView.bindResult(this.listView);
      }
    }
    catch (Exception e)
    {
      // On the exception path, the flag is cleared here before the error dialog is posted.
      CListFullView.setLoading(this.listView, false);
      CListFullView.getHandler(this.listView).post(new ListFullErrorHandler(this, e));
    }
  }
}
