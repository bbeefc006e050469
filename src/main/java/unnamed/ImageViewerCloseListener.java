/*
 * Click handler that closes the image viewer by finishing its activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.ImageViewerActivity;

public final class ImageViewerCloseListener implements View.OnClickListener {
	private ImageViewerActivity activity;
	
	public ImageViewerCloseListener(ImageViewerActivity _context) {
		activity = _context;
	}

	@Override
	public final void onClick(View v)
    {
        activity.finish();
    }
}
