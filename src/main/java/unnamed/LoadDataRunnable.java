/*
 * Feeds the content view's prepared HTML into its WebView as UTF-8 text/html with an empty base
 * URL; any exception is swallowed.
 */
package unnamed;

import cn.ralrotra.client2175199.view.ContentShowView;

public final class LoadDataRunnable implements Runnable {
  private ContentShowView view;

  public LoadDataRunnable(ContentShowView view) {
    this.view = view;
  }

  public final void run() {
    try {
      // Network images stay blocked until ContentWebViewClient.onPageFinished allows them again.
      ContentShowView.getWebView(this.view).getSettings().setBlockNetworkImage(true);
      ApiClient.log("ZhuiDebug", "ReadyLoadData");
      ContentShowView.getWebView(this.view).loadDataWithBaseURL("", ContentShowView.getHtml(this.view), "text/html", "utf-8", "");
      ApiClient.log("ZhuiDebug", "StartLoadData");
    }
    catch (Exception e) {
    }
  }
}
