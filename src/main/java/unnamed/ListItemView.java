/*
 * Row view that inflates the list item layout and exposes its title text and divider as public
 * fields for callers to fill or hide. The activity argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import unnamed.R;

public final class ListItemView extends LinearLayout {
	public TextView titleText;
	public View divider;

	public ListItemView(BaseActivity activity, Context context) {
		super(context);
		inflate(context, R.layout.list_item, this);
		divider = findViewById(R.id.menu_item_divider);
		titleText = (TextView) findViewById(R.id.menu_item_name);
	}
}
