/*
 * Draws page dots on a view: setPageCount and setPageIndex store the numbers and invalidate, and
 * onDraw places the row from the current width and screen density.
 */
package cn.ralrotra.client2175199.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A page indicator: one dot per page in a centred row, the current page's dot in another colour.
 */
public final class PointPageView extends View {
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int pageCount;
	private int pageIndex;

	public PointPageView(Context context) {
		super(context);
	}

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setPageCount(int pageCount) {
		this.pageCount = pageCount;
		invalidate();
	}

	public final void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
		invalidate();
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		// dots of 3 dp radius, 12 dp apart
		float density = getResources().getDisplayMetrics().density;
		float gap = 12 * density;
		// Example: density 2, width 300 and 3 pages give a 24 px gap and x = (300 - 48) / 2 = 126,
		// so the dots sit at 126, 150 and 174 with radius 6 px.
		float x = (getWidth() - (pageCount - 1) * gap) / 2;
		// pageCount 0 draws nothing, and a pageIndex outside 0 to pageCount - 1 marks no dot as
		// current.
		for (int i = 0; i < pageCount; i++) {
			paint.setColor(i == pageIndex ? 0xFF1565C0 : 0xFFBDBDBD);
			canvas.drawCircle(x + i * gap, getHeight() / 2f, 3 * density, paint);
		}
	}
}
