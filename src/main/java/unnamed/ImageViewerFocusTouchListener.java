/*
 * On every touch, shows the viewer's panel and, on press or release, moves focus to the touched
 * view if it lacks it. Returns false so the view still receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.ImageViewerActivity;

public final class ImageViewerFocusTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;
	
	public ImageViewerFocusTouchListener(ImageViewerActivity _context) {
		activity = _context;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
    {
        activity.panel.show();
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (!v.hasFocus())
                {
                    v.requestFocus();
                }
                break;
        }
        return false;
    }
}
