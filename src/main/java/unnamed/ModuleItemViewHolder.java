/*
 * Holds a module tile's image and text views; the constructor stores nothing, so the adapter sets
 * both fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ModuleItemViewHolder {
	ImageView imageView;
	TextView textView;

	ModuleItemViewHolder(ModuleItemAdapter adapter) {
	}
}
