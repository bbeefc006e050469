/*
 * Holds the old and new password fields and the owning view. Each click starts a new thread
 * running ChangePasswordRunnable, which reads these fields. The activity argument is accepted but
 * not kept.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2175199.ChangePasswordActivity;

final class ChangePasswordClickListener implements
		android.view.View.OnClickListener {

	final EditText oldPasswordText, newPasswordText;
	final ChangePasswordView owner;

	ChangePasswordClickListener(ChangePasswordView owner,
			ChangePasswordActivity activity, EditText oldPasswordText,
			EditText newPasswordText) {
		this.owner = owner;
		this.oldPasswordText = oldPasswordText;
		this.newPasswordText = newPasswordText;
	}

	@Override
	public final void onClick(View view) {
		Thread t = new Thread(new ChangePasswordRunnable(this));
		t.start();
	}

}
