/*
 * Opens OptionListActivity from the adapter's main activity with the isExtends flag set. The
 * configuration's hideAccount value is passed as HideAccount, read at the moment of the tap.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.OptionListActivity;
import cn.ralrotra.client2175199.main;

final class OptionsClickListener implements View.OnClickListener {
	private ItemAdapter adapter;

	OptionsClickListener(ItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity, OptionListActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("HideAccount", main.getConfig(adapter.activity).hideAccount);
		adapter.activity.startActivity(intent);
	}
}
