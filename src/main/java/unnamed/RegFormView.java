/*
 * Registration form: inflates reg_form, finds the username, password, phone and email fields, and
 * attaches a RegSubmitClickListener to the submit view. It then sets the header to the
 * registration title. The activity field lets RegTask reach the activity through the listener.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.RegActivity;

public final class RegFormView extends RelativeLayout {
  final RegActivity activity; 

  public RegFormView(RegActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, R.layout.reg_form, this);
      
    EditText membernameEditText = (EditText)findViewById(R.id.reg_username);
    EditText passwordEdtText = (EditText)findViewById(R.id.reg_password);
    EditText phoneEditText = (EditText)findViewById(R.id.reg_phone);
    EditText emailEditText = (EditText)findViewById(R.id.reg_email);

    TextView editregbtnTextView = (TextView)findViewById(R.id.reg_submit);
      
    // The fields themselves are passed, not their text, so the values are read when submit is
    // tapped.
    editregbtnTextView.setOnClickListener(new RegSubmitClickListener(this, activity, membernameEditText, passwordEdtText, phoneEditText, emailEditText));

    String title = getResources().getString(R.string.register_title);
    activity.setHeader(title, null);
  }
}
