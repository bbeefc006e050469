package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ImgTxtButton;

/**
 * Action 0 (DOWN) sets the pressed text color and 1 (UP) restores it; other actions leave the
 * color; the view needs an "mText" TextView.
 */
public final class ImgTxtButtonPressListener implements View.OnTouchListener {

    public ImgTxtButtonPressListener(ImgTxtButton paramImgTxtButton) {

    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        if (paramMotionEvent.getAction() == 0)
            ((TextView) paramView.findViewWithTag("mText"))
                    .setTextColor(paramView.getResources().getColor(
                            R.color.textPress));
        else if (paramMotionEvent.getAction() == 1)
            ((TextView) paramView.findViewWithTag("mText"))
                    .setTextColor(paramView.getResources().getColor(
                            R.color.textColor));
        // Returns false so the view still handles the click itself.
        return false;
    }
}
