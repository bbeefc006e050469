/*
 * When its action fires, hands the content view's current page result to the view's activity to be
 * shown.
 */
package unnamed;

import cn.ralrotra.client2175199.view.ContentShowView;

public final class ActionSelectionListener
  implements ActionListener
{
  private ContentShowView view;

  public ActionSelectionListener(ContentShowView view)
  {
    this.view = view;
  }

  @Override
  public final void onAction()
  {
    ContentShowView.getActivity(view).showResult(ContentShowView.getPageResult(view));
  }
}
