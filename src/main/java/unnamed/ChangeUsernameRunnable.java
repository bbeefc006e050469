/*
 * Runs off the UI thread to change the username. It sends the new username in the UserNameEdit
 * query string and the password in the body, then posts the server's status message to the
 * activity's handler. On success it adopts the returned login string, saves it with the new
 * username under "login" and finishes the activity. Any exception is posted to the handler as an
 * error runnable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client2175199.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameRunnable implements Runnable {

	final ChangeUsernameClickListener owner;

	ChangeUsernameRunnable(ChangeUsernameClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			String password = owner.passwordText.getText().toString();
			String newUsername = owner.newUsernameText.getText().toString();
			ChangeUsernameActivity activity = owner.owner.activity;
			// The new username is URL-encoded into the query string, while the password travels in
			// the POST body.
			String postUrl = ApiConfig.getBaseUrl(activity, "")
					+ "/passport/UserNameEdit." + ApiConfig.pageExtension + "?NewUserName="
					+ URLEncoder.encode(newUsername) + ApiConfig.getCommonParams(activity);
			String postBody = "PassWord=" + URLEncoder.encode(password);
			HttpResponse response = new HttpResponse(HttpHelper.request(
					activity, postUrl, postBody, 0, false, true));
			final String otherErrors = response.status.message;
			ChangeUsernameActivity.getHandler(owner.owner.activity).post(new ChangeUsernameMessageRunnable(this, otherErrors));
			if (response.status.success) {
				// The returned login string replaces the in-memory value and is also saved, so
				// later requests and later launches use it.
				ApiConfig.loginString = response.loginStr;
				SharedPreferences settings = owner.owner.activity.getSharedPreferences("login",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor loginOperator = settings.edit();
				loginOperator.putString("loginstr", response.loginStr);
				loginOperator.putString("username", newUsername);
				loginOperator.commit();
				owner.owner.activity.finish();
			}
		} catch (final Exception e) {
			ChangeUsernameActivity.getHandler(this.owner.owner.activity).post(new ChangeUsernameErrorRunnable(this, e));
		}
	}

}
