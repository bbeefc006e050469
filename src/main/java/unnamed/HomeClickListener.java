package unnamed;

import android.view.View;

/**
 * Option row 1: home.
 */
final class HomeClickListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	HomeClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// GAP: options
	}
}
