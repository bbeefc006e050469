/*
 * Shows the registration form: RegFormView gets this activity as both its context and its owner
 * and fills the whole window, and setHeader lets callers change the window title.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;

import unnamed.RegFormView;

/**
 * The registration form: username, password, phone and email. A registration that succeeds
 * stores the login string and returns RESULT_OK.
 */
public final class RegActivity extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new RegFormView(this, this));
	}

	public final void setHeader(String title, String subtitle) {
		setTitle(title);
	}
}
