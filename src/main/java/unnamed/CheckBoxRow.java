/*
 * Row view that inflates the checkbox_row layout into itself and exposes the inflated checkbox;
 * the ActionView argument is not kept.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ActionView;

public final class CheckBoxRow extends LinearLayout {
	public CheckBox checkBox;

	public CheckBoxRow(ActionView view, Context context) {
		super(context);
		inflate(context, R.layout.checkbox_row, this);
		checkBox = (CheckBox) findViewById(R.id.checkbox);
	}
}
