/*
 * Touch handler for the HTML screen. When auto-hide is on, a touch swaps the top bar for the
 * bottom bar and the overlay. On press or release it also gives the touched view focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.HtmlModeActivity;

public final class HtmlModeTouchListener implements View.OnTouchListener {
	private HtmlModeActivity activity;
	
	public HtmlModeTouchListener(HtmlModeActivity _context) {
		activity = _context;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
    {
        // With auto-hide on, a touch hides the top bar and shows the bottom bar and overlay
        if (this.activity.settings.autoHide)
        {
            // Acts only while the top bar is showing, so later touches leave the bars as they are.
            if (HtmlModeActivity.getTopBar(this.activity).getVisibility() == View.VISIBLE)
            {
                HtmlModeActivity.getTopBar(this.activity).setVisibility(View.GONE);
                HtmlModeActivity.getBottomBar(this.activity).setVisibility(View.VISIBLE);
                HtmlModeActivity.getOverlay(this.activity).setVisibility(View.VISIBLE);
            }
        }
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Requests focus only when the view lacks it, on press and on release.
                if (!v.hasFocus())
                {
                    v.requestFocus();
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles scrolling and
        // clicks.
        return false;
    }
}
