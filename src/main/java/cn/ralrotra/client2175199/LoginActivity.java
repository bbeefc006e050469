/*
 * Hosts LoginView, which builds the form from this activity, and offers it a main-thread Handler
 * and a way to show a message.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginView;

/**
 * The login form: username and password. A login that succeeds stores the login string and
 * returns RESULT_OK.
 */
public final class LoginActivity extends Activity {
	/**
	 * Created with the activity on the main thread, so work posted to it runs on the UI thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new LoginView(this, this));
	}

	public final void showMessage(String message, String title) {
		// The message becomes the window title; the title argument is ignored.
		setTitle(message);
	}

	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}
}
