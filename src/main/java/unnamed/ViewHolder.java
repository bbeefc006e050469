/*
 * Holds one row's icon and title views plus the ImageViewerAdapter it was created with. Both view
 * fields start null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one image viewer menu row.
 */
final class ViewHolder {
	ImageView icon;
	TextView title;

	final ImageViewerAdapter adapter;

	ViewHolder(ImageViewerAdapter adapter) {
		this.adapter = adapter;
	}
}
