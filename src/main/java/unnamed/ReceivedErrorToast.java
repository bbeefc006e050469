package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ContentShowView;

/**
 * Shows a long toast: a fixed string resource, then ": " and the
 * WebView error description.
 */
final class ReceivedErrorToast
  implements Runnable
{
  private ContentWebViewClient owner;
  private String message;

  ReceivedErrorToast(ContentWebViewClient owner, String message)
  {
    this.owner = owner;
    this.message = message;
  }

  public final void run()
  {
    Toast.makeText(ContentShowView.getActivity(owner.view), ContentShowView.getActivity(owner.view).getString(R.string.page_load_failed) + ": " + message, Toast.LENGTH_LONG).show();
  }
}
