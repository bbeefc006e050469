/*
 * On each page-load callback, reloads the current page of the content view's WebView.
 */
package unnamed;

import cn.ralrotra.client2175199.view.ContentShowView;

public final class ReloadListener
  implements PageLoadListener
{
  private ContentShowView view;

  public ReloadListener(ContentShowView view)
  {
    this.view = view;
  }

  @Override
  public final void onPageLoad()
  {
    ContentShowView.getWebView(view).reload();
  }
}
