package unnamed;

import android.view.View;

/**
 * Click on one image of the image grid.
 */
final class ImageGridClickListener implements View.OnClickListener {
	private ImageGridAdapter adapter;
	private FeedItem item;

	ImageGridClickListener(ImageGridAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// GAP: lists
	}
}
