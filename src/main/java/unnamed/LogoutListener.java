/*
 * Click handler that opens ManageAccountActivity from the adapter's activity with an explicit
 * intent; what happens to the account is left to that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.ManageAccountActivity;

/**
 * Option row 6: the account, managed in ManageAccountActivity.
 */
final class LogoutListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	LogoutListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		adapter.activity.startActivity(new Intent(adapter.activity, ManageAccountActivity.class));
	}
}
