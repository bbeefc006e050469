/*
 * Touch listener for the content view that decides on each move whether the activity's sliding
 * layout may take the gesture, and keeps the touched view focused. Unless the item's displayMode
 * is 1, every touch hides the hint and shows both bars. It always returns false, so the touched
 * view still handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2175199.view.ContentShowView;

public final class ContentShowTouchListener implements View.OnTouchListener {
  private ContentShowView view;
  private ActionItem item;

  public ContentShowTouchListener(ContentShowView view, ActionItem item) {
    this.view = view;
    this.item = item;
  }

  public final boolean onTouch(View touchedView, MotionEvent event) {
    // With displayMode 1 the hint and bars are left as they are.
    if (this.item.displayMode != 1) {
      ContentShowView.getHintView(this.view).setVisibility(View.GONE);
      ContentShowView.getTopBar(this.view).setVisibility(View.VISIBLE);
      ContentShowView.getBottomBar(this.view).setVisibility(View.VISIBLE);
    }
    switch (event.getAction()) {
      // The down X is kept as the origin for the
      // swipe direction check.
      case MotionEvent.ACTION_DOWN:
        ContentShowView.setDownX(this.view, event.getX());
        if (!touchedView.hasFocus())
          touchedView.requestFocus();
        break;
      case MotionEvent.ACTION_UP:
        if (!touchedView.hasFocus())
          touchedView.requestFocus();
        break;
      case MotionEvent.ACTION_MOVE:
        ContentShowView.setMoveX(this.view, event.getX());
        // the sliding layout may only take the touch while the content is scrolled fully left
        if ((touchedView.getScrollX() == 0) && (ContentShowView.getMoveX(this.view) - ContentShowView.getDownX(this.view) < 0.0F)) {
          ContentShowView.getActivity(this.view).slidingLayout.setTouchable(true);
          break;
        }
        // A rightward or zero move, or a view scrolled away from 0, blocks the sliding layout. For
        // example, down at 200 and move at 150 gives -50, which enables it only when scrollX is 0.
        ContentShowView.getActivity(this.view).slidingLayout.setTouchable(false);
    }
    return false;
  }
}
