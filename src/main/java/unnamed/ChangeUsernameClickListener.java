/*
 * Holds the password and new-username fields and the owning view. Each click starts a new thread
 * running ChangeUsernameRunnable, which reads these fields. The activity argument is accepted but
 * not kept.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2175199.ChangeUsernameActivity;

final class ChangeUsernameClickListener implements
		android.view.View.OnClickListener {

	final EditText passwordText, newUsernameText;
	final ChangeUsernameView owner;

	ChangeUsernameClickListener(ChangeUsernameView owner,
			ChangeUsernameActivity activity, EditText passwordText,
			EditText newUsernameText) {
		this.owner = owner;
		this.passwordText = passwordText;
		this.newUsernameText = newUsernameText;
	}

	@Override
	public final void onClick(View view) {
		Thread t = new Thread(new ChangeUsernameRunnable(this));
		t.start();
	}

}
