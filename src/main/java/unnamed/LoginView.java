/*
 * Login form view: inflates loginview into itself and wires the submit text to LoginClickListener
 * with both fields. It shows the login hint through the activity as soon as it is built.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.LoginActivity;
import cn.ralrotra.client2175199.R;

public final class LoginView extends RelativeLayout {
	final LoginActivity activity;
	
	public LoginView(LoginActivity _activity, Context _context) {
		super(_context);
    	activity = _activity;
        inflate(_context, R.layout.loginview, this);
    	
        EditText username = (EditText) findViewById(R.id.username);
        EditText password = (EditText) findViewById(R.id.password);
        TextView submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(new LoginClickListener(this, _activity, username, password));
        activity.showMessage(getResources().getString(R.string.login_hint), null);
    }

}
