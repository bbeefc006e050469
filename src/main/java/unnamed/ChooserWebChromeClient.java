/*
 * Web chrome client for the content page that serves page file-upload requests through a system
 * chooser and shows JavaScript alerts as app dialogs. Each chooser form first stores the upload
 * callback on the content view. It then starts the chooser for a result with request code 1, so
 * the activity's result handling can reach that stored callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2175199.MyWebChromeClient;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ContentShowView;

public final class ChooserWebChromeClient extends MyWebChromeClient {
  private ContentShowView view;

  public ChooserWebChromeClient(ContentShowView view, WebChromeClient client) {
    super(client);
    this.view = view;
  }

  /**
   * acceptType and capture are ignored; this form and the two-argument one always ask for images.
   */
  public final void openFileChooser(ValueCallback callback, String acceptType, String capture) {
    ContentShowView.setUploadCallback(view, callback);
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.addCategory("android.intent.category.OPENABLE");
    intent.setType("image/*");
    Intent chooser = Intent.createChooser(intent, "完成操作需要使用");
    ContentShowView.getActivity(this.view).startActivityForResult(chooser, 1);
  }

  public final void openFileChooser(ValueCallback callback, String acceptType) {
    ContentShowView.setUploadCallback(this.view, callback);
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.addCategory("android.intent.category.OPENABLE");
    intent.setType("image/*");
    Intent chooser = Intent.createChooser(intent, "完成操作需要使用");
    ContentShowView.getActivity(this.view).startActivityForResult(chooser, 1);
  }

  public final void openFileChooser(ValueCallback callback) {
    // Unlike the other two forms, this one keeps an already stored callback and starts no chooser
    // while one is pending; it accepts any type.
    if (ContentShowView.getUploadCallback(this.view) != null)
      return;
    ContentShowView.setUploadCallback(this.view, callback);
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.addCategory("android.intent.category.OPENABLE");
    intent.setType("*/*");
    Intent chooser = Intent.createChooser(intent, "选择文件");
    ContentShowView.getActivity(this.view).startActivityForResult(chooser, 1);
  }

  /**
   * Returning true tells the WebView the alert is handled here. The dialog can't be cancelled, so
   * only its close button ends it, and that button's listener gets this client.
   */
  public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(ContentShowView.getActivity(this.view)).setTitle(R.string.dialog_notice).setMessage(message).setNegativeButton(R.string.dialog_close, new JsAlertCloseListener(this));
    builder.setCancelable(false);
    builder.create();
    builder.show();
    return true;
  }
}
