/*
 * Forwards WebView loading progress to the activity's progress bar.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2175199.ImageViewerActivity;

public final class ImageViewerChromeClient extends WebChromeClient {
	private ImageViewerActivity activity;
	
	public ImageViewerChromeClient(ImageViewerActivity _context) {
		activity = _context;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress)
    {
        // WebView reports 0 to 100, while Activity.setProgress takes 0 to 10000, so 50 becomes
        // 5000.
        activity.setProgress(newProgress * 100);
    }
}
