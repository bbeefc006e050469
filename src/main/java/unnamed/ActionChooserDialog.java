/*
 * A serializable holder that ActionLauncher receives, with an enabled flag and either an action
 * group or a module item. getActions picks its action list from whichever of the two is set.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The other actions offered beside the one that runs: a whole group, or a module item's actions.
 */
public final class ActionChooserDialog implements Serializable {
	final boolean enabled;
	final ActionGroup group;
	final ModuleItem item;

	ActionChooserDialog(boolean enabled, ActionGroup group, ModuleItem item) {
		this.enabled = enabled;
		this.group = group;
		this.item = item;
	}

	/**
	 * The actions offered: the group's, or the module item's.
	 */
	public static ArrayList getActions(ActionChooserDialog chooser) {
		// The group wins when both are set. When neither is set, the call throws
		// NullPointerException.
		return chooser.group != null ? chooser.group.actionItems : chooser.item.actions;
	}
}
