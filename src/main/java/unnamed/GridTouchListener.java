/*
 * Touch listener that ignores the grid view it is given and returns false, so every touch event
 * continues to the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.view.CListGridView;

public final class GridTouchListener
  implements View.OnTouchListener
{
  public GridTouchListener(CListGridView gridView)
  {
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    return false;
  }
}
