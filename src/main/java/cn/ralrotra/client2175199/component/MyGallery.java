/*
 * Gives the gallery showNext and showPrevious, which queue a GalleryStepRunnable, so any thread
 * can call them and the move happens on the UI thread.
 */
package cn.ralrotra.client2175199.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The home page's gallery. The auto-scroll threads step it with showNext and showPrevious from
 * outside the UI thread, so each step is posted to the view.
 */
public final class MyGallery extends Gallery {
	public MyGallery(Context context) {
		super(context);
	}

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void showNext() {
		post(new GalleryStepRunnable(this, 1));
	}

	public final void showPrevious() {
		// Works like showNext with step -1; at the first item it does nothing.
		post(new GalleryStepRunnable(this, -1));
	}
}
