/*
 * Click handler that flips the image viewer's panel between shown and hidden.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.ImageViewerActivity;

public final class ImageViewerPanelClickListener implements View.OnClickListener {
	private ImageViewerActivity activity;
	
	public ImageViewerPanelClickListener(ImageViewerActivity _context) {
		activity = _context;
	}

	@Override
	public final void onClick(View v)
    {
        activity.panel.toggle();
    }
}
