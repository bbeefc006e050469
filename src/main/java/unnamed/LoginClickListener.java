/*
 * Reads the trimmed username and password and, only when both are non-empty, runs LoginTask on a
 * new thread so the network call stays off the UI thread. Empty input does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2175199.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
	/**
	 * LoginTask reaches the activity through owner.owner.
	 */
	final LoginView owner;
	private EditText username, password;
	LoginClickListener(LoginView _owner, LoginActivity activity,
			EditText _username, EditText _password) {
		owner = _owner;
		username = _username;
		password = _password;
	}

	@Override
	public final void onClick(View v) {
		String u = username.getText().toString().trim();
		String p = password.getText().toString().trim();
		if ((u != null) && (p != null) && !u.equals("") && !p.equals("")) {
			new Thread(new LoginTask(this, u, p)).start();
		}

	}

}
