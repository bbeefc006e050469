/*
 * Click handler for the option row with value 2, which opens LocalSettingsActivity from the
 * activity held by the OptionListAdapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.LocalSettingsActivity;

final class LocalSettingsClickListener implements View.OnClickListener {

    private OptionListAdapter adapter;

    LocalSettingsClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.activity, LocalSettingsActivity.class);
        adapter.activity.startActivity(intent);
    }

}
