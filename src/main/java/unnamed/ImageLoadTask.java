/*
 * Builds the viewer URL off the UI thread, then loads it into the viewer's WebView on the UI
 * thread. The URL is the base URL, the content page with ApiConfig's page extension, the encoded
 * source id, then the common parameters.
 */
package unnamed;

import java.net.URLEncoder;

import android.os.AsyncTask;

import cn.ralrotra.client2175199.ImageViewerActivity;

/**
 * Loads the image viewer's page for a source id: the server's image page, shown in the viewer's
 * WebView.
 */
public final class ImageLoadTask extends AsyncTask {
	private ImageViewerActivity activity;
	private String sourceId;

	public ImageLoadTask(ImageViewerActivity activity, String sourceId) {
		this.activity = activity;
		this.sourceId = sourceId;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// Encoding keeps characters such as & or spaces in the id from breaking the query.
		return ApiConfig.getBaseUrl(activity, "") + "/content/Image." + ApiConfig.pageExtension + "?SourceID=" + URLEncoder.encode(sourceId) + ApiConfig.getCommonParams(activity);
	}

	@Override
	protected final void onPostExecute(Object url) {
		ImageViewerActivity.getWebView(activity).loadUrl((String) url);
	}
}
