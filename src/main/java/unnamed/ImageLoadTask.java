package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client2175199.ImageViewerActivity;

/**
 * Loads the image viewer's page for a source id.
 */
final class ImageLoadTask extends AsyncTask {
	private ImageViewerActivity activity;
	private String sourceId;

	ImageLoadTask(ImageViewerActivity activity, String sourceId) {
		this.activity = activity;
		this.sourceId = sourceId;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// GAP: media
		return null;
	}
}
