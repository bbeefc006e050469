/*
 * Hosts ManageAccountView, which builds the menu from this activity and sets its header through
 * setHeader.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountView;

/**
 * The account menu: change username, change password, switch account, edit info.
 */
public final class ManageAccountActivity extends Activity {
	/**
	 * Public and not assigned here.
	 */
	public ListView listView;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ManageAccountView(this, this));
	}

	public final void setHeader(String title, String subtitle) {
		// Only the title is shown; the subtitle is ignored.
		setTitle(title);
	}
}
