/*
 * Handles the user center login button by choosing a dialog from the login string captured when
 * the listener was made. A non-empty string means a session exists, and the dialog offers logout;
 * an empty one offers login, registration or cancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.UserInfoActivity;

final class LoginButtonListener implements View.OnClickListener
{
	/**
	 * Package-visible so the dialog button listeners built here can reach the view's activity
	 * through it.
	 */
	final UserInfoView view;

	private String loginString = "";

	LoginButtonListener(UserInfoView _view, UserInfoActivity activity, String loginstr)
	{
		this.view = _view;
		this.loginString = loginstr;
	}

	public final void onClick(View v)
	{
		// Only the exact empty string counts as logged out, and the value is fixed at
		// construction, so a later login is not seen until a new listener is made.
		if(!this.loginString.equals(""))
		{
			new AlertDialog.Builder(view.activity)
			    .setIcon(R.drawable.com_icon512)
            	.setTitle(R.string.com_widgetName)
            	.setMessage(R.string.UserEndActualLigin)
            	.setPositiveButton(R.string.com_yes, new LogoutClickListener(this))
            	.setNegativeButton(R.string.com_no, new LogoutCancelListener(this))
            	.show();
		}
		else
			new AlertDialog.Builder(view.activity)
			    .setIcon(R.drawable.com_icon512)
            	.setTitle(R.string.com_widgetName)
            	.setMessage(view.activity.getString(R.string.UserLoginOrReg))
            	.setPositiveButton(R.string.LoginNow, new LoginClickListener2(this))
            	.setNeutralButton(R.string.RegNow, new RegisterClickListener(this))
            	.setNegativeButton(R.string.com_cancel, new LoginCancelListener(this))
            	.show();
	}
}
