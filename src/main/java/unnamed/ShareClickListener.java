/*
 * On a click, opens ShareActivity from the option list's activity. The adapter is kept only to
 * reach that activity when the click happens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.ShareActivity;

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
		adapter.activity.startActivity(new Intent(adapter.activity, ShareActivity.class));
	}
}
