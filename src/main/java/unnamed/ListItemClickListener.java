/*
 * Runs the action group at the tapped position of the main activity's configured group list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2175199.main;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {

	private main activity;

	public ListItemClickListener(main mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int i, long id) {
		// Ignores clicks coming from the menu grid and positions beyond the group list.
		if (parent != main.getMenuGrid(activity) && main.getConfig(activity).groups.size() > i) {
			// A group with more than one item runs its first item and passes a chooser over the
			// whole group. A single-item group runs its item with no chooser, and an empty group
			// does nothing.
			if (main.getConfig(activity).groups.get(i).actionItems.size() > 1) {
				ActionChooserDialog chooser = new ActionChooserDialog(true, main.getConfig(activity).groups.get(i), null);
				ActionLauncher.executeAction(activity, main.getConfig(activity).groups.get(i).actionItems.get(0), chooser);
			} else if (main.getConfig(activity).groups.get(i).actionItems.size() == 1) {
				ActionLauncher.executeAction(activity, main.getConfig(activity).groups.get(i).actionItems.get(0), null);
			}
		}
	}
}
