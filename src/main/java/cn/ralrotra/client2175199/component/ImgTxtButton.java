/*
 * Builds a LinearLayout holding an ImageView at index 0 and a TextView at index 1, so code can
 * find the label either by position or by its tag.
 */
package cn.ralrotra.client2175199.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An image followed by a label; the label is tagged "mText" for the press and focus listeners.
 */
public final class ImgTxtButton extends LinearLayout {
	public ImgTxtButton(Context context) {
		// Delegates so that both constructors add the same two children.
		this(context, null);
	}

	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		addView(new ImageView(context));
		TextView text = new TextView(context);
		text.setTag("mText");
		addView(text);
	}
}
