/*
 * Gesture callbacks for a LayoutRelative. A down event marks the layout as touched, and a scroll
 * reports whether it is a rightward, nearly level drag. Both only act when the layout's
 * slideEnabled and dragEnabled flags are both set.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client2175199.component.LayoutRelative;

public final class LayoutRelativeGestureListener extends GestureDetector.SimpleOnGestureListener
{
  private LayoutRelative layout;

  public LayoutRelativeGestureListener(LayoutRelative layout)
  {
    this.layout = layout;
  }

  @Override
  public final boolean onDown(MotionEvent e)
  {
    // If either flag is off, the touched state is left as it was.
    if (this.layout.slideEnabled && this.layout.dragEnabled)
    {
      LayoutRelative.setTouched(this.layout, true);
    }
    return super.onDown(e);
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    boolean dragRight;
    // A missing event, or either flag turned off, makes the result false.
    if ((e1 != null) && (e2 != null))
    {
      if (this.layout.slideEnabled && this.layout.dragEnabled)
      {
        if (!LayoutRelative.isMenuShown(this.layout) && (LayoutRelative.getMenuView(this.layout) != null))
          LayoutRelative.getMenuView(this.layout);
        // a mostly horizontal drag towards the right
        dragRight = (e1.getX() - e2.getX() < 0.0F)
            && (Math.abs(e1.getY() - e2.getY()) < 6.0F);
      }
      else
        dragRight = false;
    }
    else
      dragRight = false;
    // Example: e1 at x 100 and e2 at x 160 with a y gap of 3 gives -60 < 0 and 3 < 6, so true. A y
    // gap of 6 or more gives false.
    return dragRight;
  }
}
