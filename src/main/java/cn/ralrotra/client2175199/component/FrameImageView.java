/*
 * A plain ImageView with the two standard constructors, so it can be built in code or inflated
 * from XML; it adds no behaviour.
 */
package cn.ralrotra.client2175199.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image cell of a module page.
 */
public final class FrameImageView extends ImageView {
	public FrameImageView(Context context) {
		super(context);
	}

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
