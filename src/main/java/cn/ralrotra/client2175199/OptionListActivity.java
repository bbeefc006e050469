package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

/**
 * The "more" menu: home, local settings, update check, tool, share and logout rows.
 */
public final class OptionListActivity extends Activity {
	public ListView listView;
	public View menuEndView;
	public Handler handler = new Handler();

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: options
	}

	public static void loadOptions(OptionListActivity activity) {
		// GAP: options
	}
}
