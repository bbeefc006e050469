/*
 * Builds a fresh ActionItem on every click, setting nothing but its type. It hands the item to
 * ActionLauncher from the option list's activity.
 */
package unnamed;

import android.view.View;

/**
 * Option row 4: tools: the scanner.
 */
final class ToolClickListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	ToolClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// The tool is the scanner, started as an action of its type.
		ActionItem scan = new ActionItem();
		// Only the type is set; every other field keeps ActionItem's defaults.
		scan.type = 103;
		ActionLauncher.startAction(adapter.activity, scan, null);
	}
}
