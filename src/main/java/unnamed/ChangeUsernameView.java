/*
 * Form for changing the username. It inflates the layout, sets the activity's top title and gives
 * the submit text a click listener that holds the password and new-username fields. The activity
 * field is package-visible so the background runnable can reach the handler, the preferences and
 * finish().
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.ChangeUsernameActivity;
import unnamed.R;

public final class ChangeUsernameView extends RelativeLayout {

	final ChangeUsernameActivity activity;

	public ChangeUsernameView(final ChangeUsernameActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.change_username, this);
		EditText passwordText = (EditText) findViewById(R.id.passwordText);

		EditText newUsernameText = (EditText) findViewById(R.id.newUsernameText);
		TextView submitText = (TextView) findViewById(R.id.submit);
		submitText
				.setOnClickListener(new ChangeUsernameClickListener(this, activity,
						passwordText, newUsernameText));
		activity.setTopTitle(getResources().getString(R.string.menuChangeUsername), null);
	}

}
