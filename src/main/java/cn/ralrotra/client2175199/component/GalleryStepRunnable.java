/*
 * Moves a MyGallery's selection by a fixed step when run, which MyGallery arranges on the UI
 * thread through post.
 */
package cn.ralrotra.client2175199.component;

/**
 * Moves the gallery's selection by one step, staying within its items.
 */
final class GalleryStepRunnable implements Runnable {
	private MyGallery gallery;
	private int step;

	GalleryStepRunnable(MyGallery gallery, int step) {
		this.gallery = gallery;
		this.step = step;
	}

	@Override
	public final void run() {
		int position = gallery.getSelectedItemPosition() + step;
		// A step past either end does nothing, e.g. +1 at the last item, so the gallery never
		// wraps.
		if (position >= 0 && position < gallery.getCount())
			gallery.setSelection(position, true);
	}
}
