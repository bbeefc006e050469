/*
 * Builds an explicit intent for main from the option list adapter's activity and starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.main;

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
		// CLEAR_TOP plus SINGLE_TOP: back to the running main, closing the pages above it.
		Intent intent = new Intent(adapter.activity, main.class);
		// setFlags replaces any flags already on the intent rather than adding to them.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.activity.startActivity(intent);
	}
}
