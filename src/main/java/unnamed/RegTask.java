/*
 * Background registration request. It builds the UserReg URL from the base URL, the URL-encoded
 * username and password, the common parameters, and the phone and email when present. On success
 * it saves the returned login string and username in the private "login" preferences, sets the
 * result to OK and finishes. On a failed status or any exception it shows the message through a
 * RegMessageRunnable on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client2175199.RegActivity;

import java.net.URLEncoder;

final class RegTask
  implements Runnable
{

  RegTask(RegSubmitClickListener listener, String username, String password, String phone, String email)
  {
    this.listener = listener;
    this.username = username;
    this.password = password;
    this.phone = phone;
    this.email = email;
  }

  public final void run()
  {
    try {
      RegActivity activity = this.listener.form.activity;
      String username = this.username;
      String password = this.password;
      String phone = this.phone;
      String email = this.email;

      String url = ApiConfig.getBaseUrl(activity, "") + "/passport/UserReg"+"."+ApiConfig.pageExtension+"?UserName=" + URLEncoder.encode(username) +
        "&PassWord=" + URLEncoder.encode(password) + ApiConfig.getCommonParams(activity);
      // Phone and email are appended only when non-empty, so blank values are left out of the URL
      // entirely.
      if ((phone != null) && (!phone.equals(""))) {
        url = url + "&UserPhone=" + URLEncoder.encode(phone);
      }
      if ((email != null) && (!email.equals(""))) {
        url = url + "&UserEmail=" + URLEncoder.encode(email);
      }
      int timeout = 0;
      boolean useCache = false;
      boolean useDefaultParams = true;
      // The named locals only label HttpHelper.request's arguments; its result is used directly,
      // so the request completes on this worker thread.
      HttpResponse response = new HttpResponse(HttpHelper.request(activity, url, timeout, useCache, useDefaultParams));
      if (response.status.success) {
        // The in-memory login string is set before the preferences are written, so later requests
        // in this process see it at once.
        ApiConfig.loginString = response.loginStr;
        SharedPreferences.Editor editor = this.listener.form.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString("loginstr", response.loginStr);
        editor.putString("username", this.username);
        // An empty password is stored; only the login string and username keep real values.
        editor.putString("password", "");
        // commit writes synchronously, which is fine here because this is already a worker thread.
        editor.commit();
        // setResult comes before finish so the caller receives RESULT_OK.
        this.listener.form.activity.setResult(Activity.RESULT_OK);
        this.listener.form.activity.finish();
      } else {
        // Posted with runOnUiThread because views cannot be touched from this thread.
        activity.runOnUiThread(new RegMessageRunnable(this, response.status.message));
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      this.listener.form.activity.runOnUiThread(new RegMessageRunnable(this, ex.getMessage()));
    }
  }

  final RegSubmitClickListener listener;
  private String username;
  private String password;
  private String phone;
  private String email;
}
