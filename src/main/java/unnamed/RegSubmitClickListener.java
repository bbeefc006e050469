/*
 * Submit handler for the registration form: it trims the four fields, stops if the username or
 * password is empty, and otherwise runs RegTask with the values on a new thread. Phone and email
 * may be empty.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2175199.RegActivity;

final class RegSubmitClickListener implements android.view.View.OnClickListener {
  final RegFormView form; 
  private EditText membernameEditText;
  private EditText passwordEdtText;
  private EditText phoneEditText;
  private EditText emailEditText;

  RegSubmitClickListener(RegFormView form, RegActivity activity, EditText membernameEditText, EditText passwordEdtText, EditText phoneEditText, EditText emailEditText)
  {
    this.form = form;
    this.membernameEditText = membernameEditText;
    this.passwordEdtText = passwordEdtText;
    this.phoneEditText = phoneEditText;
    this.emailEditText = emailEditText;
  }

  public final void onClick(View view)
  {
    String username = this.membernameEditText.getText().toString().trim();
    String password = this.passwordEdtText.getText().toString().trim();
    String phone = this.phoneEditText.getText().toString().trim();
    String email = this.emailEditText.getText().toString().trim();
      
    // Whitespace-only input trims to empty and is rejected here with no message shown.
    if ((username == null) || (password == null) || (username.equals("")) || (password.equals(""))) {
      return;
    }
      
    // The network call runs off the UI thread; each accepted tap starts its own thread.
    Thread thread = new Thread(new RegTask(this, username, password, phone, email));
    thread.start();
  }
}
