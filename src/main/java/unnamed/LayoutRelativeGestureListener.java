package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client2175199.component.LayoutRelative;

public final class LayoutRelativeGestureListener extends GestureDetector.SimpleOnGestureListener
{
  private LayoutRelative layout;

  public LayoutRelativeGestureListener(LayoutRelative paramLayoutRelative)
  {
    this.layout = paramLayoutRelative;
  }

  @Override
  public final boolean onDown(MotionEvent paramMotionEvent)
  {
    // The layout is marked touched only when slide and drag are both on; the base onDown result is
    // returned either way.
    if (this.layout.slideEnabled && this.layout.dragEnabled)
    {
      LayoutRelative.setTouched(this.layout, true);
    }
    return super.onDown(paramMotionEvent);
  }

  @Override
  public final boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
    boolean bool1;
    // Null events, or slide or drag turned off, give false.
    if ((paramMotionEvent1 != null) && (paramMotionEvent2 != null))
    {
      if (this.layout.slideEnabled && this.layout.dragEnabled)
      {
        if (!LayoutRelative.isMenuShown(this.layout) && (LayoutRelative.getMenuView(this.layout) != null))
          LayoutRelative.getMenuView(this.layout);
        // a mostly horizontal drag towards the right
        bool1 = (paramMotionEvent1.getX() - paramMotionEvent2.getX() < 0.0F)
            && (Math.abs(paramMotionEvent1.getY() - paramMotionEvent2.getY()) < 6.0F);
      }
      else
        bool1 = false;
    }
    else
      bool1 = false;
    // True only for a rightward drag drifting under 6 px vertically; from (10,100) to (40,104) is
    // true, to (40,107) false.
    return bool1;
  }
}
