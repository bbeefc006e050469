/*
 * Hosts ChangePasswordView, which builds the form from this activity, and offers it a main-thread
 * Handler and a way to set the title.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordView;

/**
 * The form that changes the account's password.
 */
public final class ChangePasswordActivity extends Activity {
	/**
	 * Created with the activity on the main thread, so work posted to it runs on the UI thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ChangePasswordView(this, this));
	}

	public final void setTopTitle(String title, String subtitle) {
		// Only the title is shown; the subtitle is ignored.
		setTitle(title);
	}

	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}
}
