/*
 * Web view client for the content page that routes each link through ApiClient.parseUrl. The
 * parsed result becomes a content reload, an action launch, or a normal load inside the WebView.
 * It also records visited URLs on the view's history stack and refreshes the back button when a
 * page finishes. Load errors are reported through a toast posted to the view's UI handler, and
 * every SSL error cancels the load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ContentShowView;

public final class ContentWebViewClient extends WebViewClient {
  final ContentShowView view;
  private ActionGroup actions;

  public ContentWebViewClient(ContentShowView view, ActionGroup actions) {
    super();
    this.view = view;
    this.actions = actions;
  }

  public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
    // Cancelling the handler stops the page on any certificate error, with nothing shown to the
    // user.
    handler.cancel();
  }

  public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    // The toast is built in a runnable posted to the view's handler rather than shown from this
    // callback.
    ContentShowView.getUiHandler(this.view).post(new ReceivedErrorToast(this, description));
  }

  public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
    ApiClient.log("ZhuiDebug", "onPageStarted:" + url);
  }

  public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
    // Reloads leave the page list and history stack alone; any other navigation clears the page
    // list first.
    if (!isReload) {
      ContentShowView.getPageList(this.view).clear();
      // jump pages of the own server are not recorded
      if ((ContentShowView.isRecordHistory(this.view)) && (
        (url.indexOf("Jump.aspx?") < 0) || (!url.startsWith(ApiConfig.getBaseUrl(webView.getContext(), "")))))
        ContentShowView.getHistoryStack(this.view).push(new HistoryEntry(url, false, true));
    }
  }

  public final void onPageFinished(WebView webView, String url) {
    ApiClient.log("ZhuiDebug", "onPageFinished");
    // Undoes the image blocking that LoadDataRunnable sets before feeding the HTML.
    webView.getSettings().setBlockNetworkImage(false);
    webView.getSettings().setLoadsImagesAutomatically(true);
    // The back button shows as enabled when more than one page is listed or the WebView can go
    // forward.
    if ((ContentShowView.getPageList(this.view).size() > 1) || (ContentShowView.getWebView(this.view).canGoForward()))
      ContentShowView.getBackButton(this.view).setImageResource(R.drawable.back_enabled);
    else
      ContentShowView.getBackButton(this.view).setImageResource(R.drawable.back_disabled);
    new AsyncRequest(ContentShowView.getActivity(this.view), url, 0).start(new Object[0]);
    super.onPageFinished(webView, url);
  }

  public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
    UrlResult result = ApiClient.parseUrl(ContentShowView.getActivity(this.view), url);
    ContentShowView.setLoadInWebView(this.view, result.loadInWebView.booleanValue());
    // Checked first, so a reload wins over the action and in-WebView cases. An empty key or param
    // keeps the view's current value.
    if (result.reloadContent) {
      if (!result.contentKey.equals(""))
        ContentShowView.setSourceId(this.view, result.contentKey);
      if (!result.contentParam.equals(""))
        ContentShowView.setRequestParam(this.view, result.contentParam);
      new Thread(this.view.loadRunnable).start();
      ContentShowView.getUiHandler(this.view).post(new ScrollToTopRunnable(this));
    } else if (result.type == ActionType.ACTION) {
      // result.index is parsed as an int; an index at or past the action count launches nothing.
      if (this.actions.actionItems.size() > Integer.parseInt(result.index)) {
        ActionItem item = this.actions.actionItems.get(Integer.parseInt(result.index));
        ActionLauncher.startAction(ContentShowView.getActivity(this.view), item, null);
      }
    } else if (result.loadInWebView) {
      // Returning false lets the WebView load the URL itself.
      super.shouldOverrideUrlLoading(webView, url);
      return false;
    } else if (result.type == ActionType.ACTIONGROUP) {
      int index = Integer.parseInt(result.index);
      // The action-group index is passed back to parseUrl as an "actionitems:" URL.
      ApiClient.parseUrl(ContentShowView.getActivity(this.view), "actionitems:" + index);
    }
    // Every other branch returns true, so the WebView does not load the URL.
    return true;
  }
}
