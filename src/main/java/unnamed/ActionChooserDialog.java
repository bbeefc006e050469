package unnamed;

import java.io.Serializable;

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
}
