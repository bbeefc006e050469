/*
 * Posted by ContentWebViewClient when a link asks for a content reload. It scrolls the WebView
 * back to the top and shows a long refreshing toast while the new content loads on its own thread.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ContentShowView;

final class ScrollToTopRunnable
  implements Runnable
{
  private ContentWebViewClient owner;

  ScrollToTopRunnable(ContentWebViewClient owner)
  {
    this.owner = owner;
  }

  public final void run()
  {
    ContentShowView.getWebView(owner.view).scrollTo(0, 0);
    Toast.makeText(ContentShowView.getActivity(owner.view), ContentShowView.getActivity(owner.view).getString(R.string.refreshing), Toast.LENGTH_LONG).show();
  }
}
