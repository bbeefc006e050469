/*
 * Holds a gallery row's title and icon views, with a final link to its adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one gallery text row.
 */
final class GalleryItemHolder {
	TextView title;
	ImageView icon;

	final TextGalleryAdapter adapter;

	GalleryItemHolder(TextGalleryAdapter adapter) {
		this.adapter = adapter;
	}
}
