/*
 * Register button of the logged-out dialog: starts RegActivity with isExtends set to true, then
 * finishes the user center activity so that only the registration screen remains.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2175199.RegActivity;

final class RegisterClickListener implements DialogInterface.OnClickListener {

    private LoginButtonListener parentListener;

    RegisterClickListener(LoginButtonListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent();
        i.setClass(parentListener.view.activity, RegActivity.class);
        i.putExtra("isExtends", true);
        parentListener.view.activity.startActivity(i);
        parentListener.view.activity.finish();
    }

}
