package unnamed;

import android.view.View;

/**
 * Option row 4: tools.
 */
final class ToolClickListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	ToolClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// GAP: options
	}
}
