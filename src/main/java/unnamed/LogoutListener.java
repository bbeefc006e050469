package unnamed;

import android.view.View;

/**
 * Option row 6: logout.
 */
final class LogoutListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	LogoutListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// GAP: options
	}
}
