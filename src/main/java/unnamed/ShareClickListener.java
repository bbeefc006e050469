package unnamed;

import android.view.View;

/**
 * Option row 5: share.
 */
final class ShareClickListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	ShareClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// GAP: options
	}
}
