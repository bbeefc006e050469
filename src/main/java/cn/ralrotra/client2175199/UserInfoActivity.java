/*
 * Shows the user page: UserInfoView gets this activity as both its context and its owner and fills
 * the window, and setPageTitle lets callers change the window title.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;

import unnamed.UserInfoView;

/**
 * The user page: the stored username and password, and a login-or-register or logout button.
 */
public final class UserInfoActivity extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new UserInfoView(this, this));
	}

	public final void setPageTitle(String title, String subtitle) {
		setTitle(title);
	}
}
