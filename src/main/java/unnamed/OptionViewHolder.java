/*
 * Holds an option row's text and image views, which the adapter fills in, together with the
 * adapter itself.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one option list row.
 */
final class OptionViewHolder {
	TextView textView;
	ImageView imageView;

	final OptionListAdapter adapter;

	OptionViewHolder(OptionListAdapter adapter) {
		this.adapter = adapter;
	}
}
