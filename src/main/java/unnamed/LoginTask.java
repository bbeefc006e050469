/*
 * Sends the login request on a worker thread. On success it stores the login string in ApiConfig
 * and the "login" preferences, sets RESULT_OK and finishes the activity. A failed status, or any
 * exception, is posted to the activity's handler to be reported on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client2175199.LoginActivity;

import java.net.URLEncoder;

final class LoginTask implements Runnable {
	final LoginClickListener owner;
	private String username, password;
	LoginTask(LoginClickListener _owner, String _username, String _password) {
		owner = _owner;
		username = _username;
		password = _password;
	}

	@Override
	public final void run() {
		try
		{
			HttpResponse resp;
			LoginActivity activity = this.owner.owner.activity;
            // Both values are URL-encoded because they go into the query string.
            String uname = URLEncoder.encode(this.username);
            String pass = URLEncoder.encode(this.password);
            // Built as base URL + "/passport/UserLogin." + pageExtension + "?u=...&p=..." + the
            // common parameters.
            String url = ApiConfig.getBaseUrl(activity, "") + "/passport/UserLogin." + ApiConfig.pageExtension + "?u=" + uname + "&p=" + pass + ApiConfig.getCommonParams(activity);
            resp = new HttpResponse(HttpHelper.request(activity, url, 0, false, true));
            if (resp.status.success)
            {
                ApiConfig.loginString = resp.loginStr;
                SharedPreferences res = this.owner.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor settings = res.edit();
                settings.putString("loginstr", resp.loginStr);
                settings.putString("username", this.username);
                // Only the username and login string are kept; the password is overwritten with an
                // empty string.
                settings.putString("password", "");
                settings.commit();
                this.owner.owner.activity.setResult(Activity.RESULT_OK);
                this.owner.owner.activity.finish();
            }
            else
            {
                LoginActivity.getHandler(this.owner.owner.activity).post(new LoginFailureRunnable(this, resp));
            }
		}
		catch (Exception ex)
        {
            LoginActivity.getHandler(this.owner.owner.activity).post(new LoginExceptionRunnable(this, ex));
        }
	}

}
