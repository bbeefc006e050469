/*
 * Form for changing the password. It inflates the layout, sets the activity's top title and gives
 * the submit text a click listener that holds both password fields. The activity field is
 * package-visible so the background runnable can reach the handler, the preferences and finish()
 * through this view.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.ChangePasswordActivity;
import unnamed.R;

public final class ChangePasswordView extends RelativeLayout {
	final ChangePasswordActivity activity;

	public ChangePasswordView(final ChangePasswordActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.change_password, this);
		EditText oldPasswordText = (EditText) findViewById(R.id.oldPasswordText);

		EditText newPasswordText = (EditText) findViewById(R.id.newPasswordText);
		TextView submitText = (TextView) findViewById(R.id.submit);
		submitText
				.setOnClickListener(new ChangePasswordClickListener(this, activity,
						oldPasswordText, newPasswordText));
		activity.setTopTitle(getResources().getString(R.string.menuChangePassword), null);
	}

	
}
