/*
 * Runs off the UI thread to change the password. It posts the URL-encoded old and new passwords in
 * the body to the UserPswEdit endpoint, with the shared parameters in the query. It then posts the
 * server's status message to the activity's handler. On success it blanks the saved password in
 * the "login" preferences and finishes the activity. Any exception is posted to the handler as an
 * error runnable instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client2175199.ChangePasswordActivity;

import java.net.URLEncoder;

final class ChangePasswordRunnable implements Runnable {

	final ChangePasswordClickListener owner;

	ChangePasswordRunnable(ChangePasswordClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			String oldPassword = owner.oldPasswordText.getText().toString();
			String newPassword = owner.newPasswordText.getText().toString();
			ChangePasswordActivity activity = owner.owner.activity;
			String postUrl = ApiConfig.getBaseUrl(activity, "")
					+ "/passport/UserPswEdit." + ApiConfig.pageExtension
					+ "?" + ApiConfig.getCommonParams(activity);
			String postBody = "OldPassWord=" + URLEncoder.encode(oldPassword)
					+ "&NewPassWord=" + URLEncoder.encode(newPassword);
			ApiResponse response = new ApiResponse(HttpHelper.request(activity,
					postUrl, postBody, 0, false, true));
			// The status message is posted on both success and failure, before the success check.
			final String otherErrors = response.status.message;
			ChangePasswordActivity.getHandler(owner.owner.activity).post(new ChangePasswordMessageRunnable(this, otherErrors));
			if (response.status.success) {
				SharedPreferences settings = owner.owner.activity.getSharedPreferences("login",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor loginOperator = settings.edit();
				// Overwrites the stored password with an empty string rather than removing the
				// key.
				loginOperator.putString("password", "");
				loginOperator.commit();
				owner.owner.activity.finish();
			}
		} catch (final Exception e) {
			ChangePasswordActivity.getHandler(owner.owner.activity).post(new ChangePasswordErrorRunnable(this, e));
		}
	}

}
