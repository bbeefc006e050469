/*
 * Shows the image viewer's panel on any touch and returns false, so the touched view still handles
 * the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.ImageViewerActivity;

public final class ImageViewerTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;
	
	public ImageViewerTouchListener(ImageViewerActivity _context) {
		activity = _context;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
    {
        activity.panel.show();
        return false;
    }
	
}
