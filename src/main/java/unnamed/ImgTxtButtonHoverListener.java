/*
 * Colors the child TextView tagged "mText" with the pressed color when the view gains focus and
 * with the normal text color when it loses focus.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ImgTxtButton;

public final class ImgTxtButtonHoverListener implements View.OnFocusChangeListener {

    public ImgTxtButtonHoverListener(ImgTxtButton button) {

    }

    public final void onFocusChange(View view, boolean hasFocus) {
        // The view must contain a TextView tagged "mText"; if it has none, findViewWithTag returns
        // null.
        if (hasFocus)
            ((TextView) view.findViewWithTag("mText"))
                    .setTextColor(view.getResources().getColor(
                            R.color.textPress));
        else
            ((TextView) view.findViewWithTag("mText"))
                    .setTextColor(view.getResources().getColor(
                            R.color.textColor));
    }
}
