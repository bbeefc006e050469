/*
 * Builds the user center page: fills the basic page layout, sets its title and shows the stored
 * user name and password from the login preferences. The login string read from the same file sets
 * the button text and goes to LoginButtonListener, which chooses between the logout and login
 * dialogs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.UserInfoActivity;

public final class UserInfoView extends RelativeLayout
{
	final UserInfoActivity activity;

	public UserInfoView(UserInfoActivity _activity, Context context)
	{
		super(context);

		activity = _activity;

		inflate(context, R.layout.basicpageview, this);

		_activity.setPageTitle(getResources().getString(R.string.UserCenterTitle), null);

		SharedPreferences userInfo = _activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		String username = userInfo.getString("username", "");
		String pwd = userInfo.getString("password", "");

		TextView nameView = (TextView)findViewById(R.id.user_name_text);
		nameView.setText(_activity.getString(R.string.com_userName) + "：" + username);

		TextView passwordView = (TextView)findViewById(R.id.textView1);
		// An empty stored password is shown as the no-password text instead of a blank.
		if("".equals(pwd))
			pwd = _activity.getString(R.string.com_noPassword);
		passwordView.setText(_activity.getString(R.string.com_password) + "：" + pwd);

		TextView loginBtn = (TextView)findViewById(R.id.Button01);
		String loginstr = _activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");

		// Only the logged-out case changes the button text; with a login string, the layout's own
		// text stays.
		if(loginstr.equals(""))
		{
			loginBtn.setText(getResources().getString(R.string.ActualLogin));
		}

		// 增加button监听器
		loginBtn.setOnClickListener(new LoginButtonListener(this, _activity, loginstr));
	}
}
