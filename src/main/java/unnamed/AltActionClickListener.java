/*
 * Click listener that stores an item index and, on click, passes it to the activity's selectItem
 * with true.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.BaseActivity;

public final class AltActionClickListener implements
		android.view.View.OnClickListener {

	public AltActionClickListener(BaseActivity activity, int itemID) {
		this.activity = activity;
		this.index = itemID;
	}

	private BaseActivity activity;
	private int index;

	@Override
	public final void onClick(View v) {
		activity.selectItem(index,true);
	}

}
