/*
 * Handles a tap on a list item. It runs the item's default action, or its first action if none is
 * marked as default.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2175199.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleItemClickListener2 implements AdapterView.OnItemClickListener {
	private ModulePageLayout layout;
	private ArrayList list;
	
	public ModuleItemClickListener2(ModulePageLayout layout, ArrayList list) {
		this.layout = layout;
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView adapter, View view, int position, long id) {
		// A null or empty action list means the tap is ignored.
		if (((ModuleItem) list.get(position)).actions == null) return;
		if (((ModuleItem) list.get(position)).actions.size() <= 0) {
			return;
		}

		ModuleItem mi = (ModuleItem) list.get(position);

		// Example: for actions [A, B(default), C], B is chosen. Because there are three actions,
		// an ActionChooserDialog for the item goes along with it.
		ActionItem ai = mi.actions.get(0);
		for (int j = 0; j < mi.actions.size(); j++) {
			if (mi.actions.get(j).isDefault) {
				ai = mi.actions.get(j);
				break;
			}
		}
		if (mi.actions.size() > 1) {
			ActionChooserDialog ad = new ActionChooserDialog(true, null, mi);
			ActionLauncher.executeAction(ModulePageLayout.getHostActivity(layout), ai, ad);
		} else if (mi.actions.size() == 1 && ai != null) {
			ActionLauncher.executeAction(ModulePageLayout.getHostActivity(layout), ai, null);
		}
	}
};
