/*
 * Holds one row's title and icon views plus the adapter it was created with. Both view fields
 * start null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one text item row.
 */
final class TextItemHolder {
	TextView title;
	ImageView icon;

	final TextItemAdapter adapter;

	TextItemHolder(TextItemAdapter adapter) {
		this.adapter = adapter;
	}
}
