/*
 * Fetches a bitmap on a background thread with HttpHelper.fetchBitmap, scales it if asked, then
 * sets it on the view on the UI thread. Construction only stores the arguments. ImageLoader builds
 * the task after tagging the view with the url, and the tag check in onPostExecute depends on that
 * order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Fetches one image for ImageLoader. The image is set only if the view still waits for this url,
 * since a recycled row may have been handed another one meanwhile.
 */
final class ImageFetchTask extends AsyncTask {
	private Context context;
	private String url;
	private ImageView view;
	private int width;
	private int height;
	private Runnable onLoaded;
	private int retries;

	ImageFetchTask(Context context, String url, ImageView view, int width, int height, Runnable onLoaded, int retries) {
		this.context = context;
		this.url = url;
		this.view = view;
		this.width = width;
		this.height = height;
		this.onLoaded = onLoaded;
		this.retries = retries;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// retries counts extra attempts: retries 2 runs attempts 0, 1 and 2, three fetches in all;
		// each failure is logged and the loop goes on.
		for (int attempt = 0; attempt <= retries; attempt++) {
			try {
				Bitmap bitmap = HttpHelper.fetchBitmap(context, url);
				// Scales only when both sizes are positive; 0 for either keeps the fetched size.
				return width > 0 && height > 0 ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
			} catch (Exception e) {
				ApiClient.log("ImageLoader", url + ": " + e);
			}
		}
		// null means every attempt failed; onPostExecute then leaves the placeholder in place.
		return null;
	}

	@Override
	protected final void onPostExecute(Object bitmap) {
		if (bitmap == null || !url.equals(view.getTag()))
			return;
		view.setImageBitmap((Bitmap) bitmap);
		if (onLoaded != null)
			onLoaded.run();
	}
}
