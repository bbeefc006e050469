package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.RegActivity;

public final class RegFormView extends RelativeLayout {
  final RegActivity activity; 

  public RegFormView(RegActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, 2130903137, this);
      
    EditText membernameEditText = (EditText)findViewById(2131296581);
    EditText passwordEdtText = (EditText)findViewById(2131296582);
    EditText phoneEditText = (EditText)findViewById(2131296583);
    EditText emailEditText = (EditText)findViewById(2131296584);

    TextView editregbtnTextView = (TextView)findViewById(2131296585);
      
    editregbtnTextView.setOnClickListener(new RegSubmitClickListener(this, activity, membernameEditText, passwordEdtText, phoneEditText, emailEditText));

    String title = getResources().getString(2131165357);
    activity.setHeader(title, null);
  }
}
