/*
 * Holds the looked-up child views of one row for ItemAdapter or ModuleListAdapter; the
 * constructors store nothing, so the adapter sets each field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views of a menu cell (icon, label) or of a module list row (title, logo, source, date,
 * divider).
 */
final class ItemViewHolder {
	ImageView icon;
	TextView label;
	TextView title;
	ImageView logo;
	TextView source;
	TextView date;
	View divider;

	ItemViewHolder(ItemAdapter adapter) {
	}

	ItemViewHolder(ModuleListAdapter adapter) {
	}
}
