/*
 * Registers a new account automatically in the background. On success, it stores the returned
 * login string and credentials and reloads the main activity. The request URL joins the base URL,
 * the UserRegAuto page with the configured extension, the devname resource and the common
 * parameters.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;

public final class RegisterTask extends AsyncTask {
	private RegisterResponse result;
	private boolean success;
	private Context context;
	private String title;

	public RegisterTask(Context ctx) {
		success = false;
		context = ctx;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		try {
			String url = ApiConfig.getBaseUrl(context, "") + "/passport/UserRegAuto." + ApiConfig.pageExtension + "?DevName=" + context.getString(R.string.devname) + ApiConfig.getCommonParams(context);
			result = new RegisterResponse(HttpHelper.request(context, url, 0, false, true));
			// success stays false if the request or the parsing throws, and onPostExecute then
			// does nothing but call super.
			success = result.apiResult.success;
			title = result.apiResult.message;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return success;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		if (success) {
			ApiConfig.loginString = result.loginStr;

			String pass = result.password;
			// The dialog showing the new credentials appears only when the Password string
			// resource is empty; the saving below happens either way.
			if (context.getString(R.string.Password).equals("")) {
				String msg = context.getString(R.string.succReg) + "：\n\n" + context.getString(R.string.login) + "：" + result.username + "\n" + context.getString(R.string.password) +
						"：" + pass + "\n\n" + context.getString(R.string.saveDetails);
				new AlertDialog.Builder(context).setIcon(R.drawable.ic_alert).setTitle(title).setMessage(msg).show();
			}

			// Saved in the login preferences file under the keys loginstr, username and password;
			// commit writes synchronously before the reload below.
			SharedPreferences.Editor editor = context.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
			editor.putString("loginstr", result.loginStr);
			editor.putString("username", result.username);
			editor.putString("password", pass);
			editor.commit();

			main.loggedIn = true;
			ApiClient.log("reg success");
			main.reload(context);
		}
		super.onPostExecute(obj);
	}
}
