package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ImgTxtButton;

/**
 * DOWN sets the pressed text color and UP restores it; other actions leave the
 * color; the view needs an "mText" TextView.
 */
public final class ImgTxtButtonPressListener implements View.OnTouchListener {

    public ImgTxtButtonPressListener(ImgTxtButton button) {

    }

    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            ((TextView) view.findViewWithTag("mText"))
                    .setTextColor(view.getResources().getColor(
                            R.color.textPress));
        else if (event.getAction() == MotionEvent.ACTION_UP)
            ((TextView) view.findViewWithTag("mText"))
                    .setTextColor(view.getResources().getColor(
                            R.color.textColor));
        // Returns false so the view still handles the click itself.
        return false;
    }
}
