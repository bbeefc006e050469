/*
 * Login button of the logged-out dialog: starts LoginActivity with isExtends set to true, reaching
 * the activity through the parent listener's view.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2175199.LoginActivity;

final class LoginClickListener2 implements DialogInterface.OnClickListener {

    private LoginButtonListener parentListener;

    LoginClickListener2(LoginButtonListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(parentListener.view.activity, LoginActivity.class);
        intent.putExtra("isExtends", true);
        parentListener.view.activity.startActivity(intent);
        // The user center activity finishes right after starting the login screen, so it does not
        // stay on the back stack under it.
        parentListener.view.activity.finish();
    }

}
