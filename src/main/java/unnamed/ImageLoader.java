/*
 * Each call tags the view with its url, sets the placeholder and runs an ImageFetchTask on the
 * shared thread pool, so several loads run in parallel.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Shows the placeholder at once and fetches the image in the background.
 */
public final class ImageLoader {
	/**
	 * A width and height above 0 scale the image to that size; onLoaded runs after it is set, and
	 * a failed fetch is tried again up to retries times.
	 */
	public final void loadImage(Context context, String url, ImageView view, Drawable placeholder, int width, int height, Runnable onLoaded, int retries) {
		// The tag is set before the task starts, so a newer call on the same view replaces it and
		// the older task's bitmap is dropped.
		view.setTag(url);
		if (placeholder != null)
			view.setImageDrawable(placeholder);
		// The task gets the application context rather than the caller's context.
		new ImageFetchTask(context.getApplicationContext(), url, view, width, height, onLoaded, retries).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
