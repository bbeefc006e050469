/*
 * Reports image viewer load errors as a long toast made of the load_failed string and the
 * WebView's error description. Page finish keeps the default behavior.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client2175199.ImageViewerActivity;
import cn.ralrotra.client2175199.R;

public final class ImageViewerWebViewClient extends WebViewClient {
	private ImageViewerActivity activity;
	
	public ImageViewerWebViewClient(ImageViewerActivity _context) {
		activity = _context;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // The description comes from WebView and is shown unchanged after ": ".
        Toast.makeText(activity, activity.getString(R.string.load_failed) + ": " + description, Toast.LENGTH_LONG).show();
    }

	@Override
    public final void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
    }
}
