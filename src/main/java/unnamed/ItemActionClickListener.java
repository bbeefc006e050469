/*
 * Click handler bound to one action item of a menu; it hands that item to
 * ActionLauncher.executeAction with the adapter's activity.
 */
package unnamed;

import android.view.View;

/**
 * Runs a menu cell's action.
 */
final class ItemActionClickListener implements View.OnClickListener {
	private ItemAdapter adapter;
	private ActionItem item;

	ItemActionClickListener(ItemAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.executeAction(adapter.activity, item, null);
	}
}
