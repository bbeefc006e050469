/*
 * An ImageView that, when square, replaces its measured height with its measured width.
 */
package cn.ralrotra.client2175199.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image cell of the grids; a square cell is as high as it is wide.
 */
public final class MyGridImageView extends ImageView {
	private boolean square;

	public MyGridImageView(Context context, boolean square) {
		super(context);
		this.square = square;
	}

	public MyGridImageView(Context context, AttributeSet attrs) {
		// This constructor leaves square false, so views made from XML keep their normal height.
		super(context, attrs);
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Runs after super.onMeasure, so the width is already known; e.g. 240 px wide gives 240 px
		// high.
		if (square)
			setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
