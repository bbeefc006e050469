/*
 * Yes button of the logout dialog: clears the session held in memory and in two preference files,
 * reports result code 1 to the caller, then closes the user center activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutClickListener implements DialogInterface.OnClickListener {

    private LoginButtonListener parentListener;

    LogoutClickListener(LoginButtonListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 清空字段
        ApiConfig.loginString = "";
        // 清空登陆信息登陆字符串，用户名密码
        SharedPreferences userInfo = parentListener.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("loginstr", "");
        editor.putString("username", "");
        editor.putString("password", "");
        // commit writes synchronously, so the cleared values are on disk before the activity
        // finishes and the next screen reads them.
        editor.commit();
        // setResult has to come before finish for the caller to receive code 1.
        parentListener.view.activity.setResult(1);

        // A second preferences file, opened by its fixed name, holds TSID and haveSend;
        // PreferenceHelper resets both.
        SharedPreferences pref_def = parentListener.view.activity.getBaseContext().getSharedPreferences("cn.ralrotra.client2175199_preferences", Context.MODE_PRIVATE);
        PreferenceHelper p = new PreferenceHelper(pref_def);
        p.putString("TSID", "");
        p.putBoolean("haveSend", false);

        parentListener.view.activity.finish();
    }

}
