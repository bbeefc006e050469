/*
 * Text input row inflated from input_row. Its avatar icon, send button, text field and counter are
 * public fields, so listeners such as CharCountWatcher can read and change them; the ActionView
 * argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ActionView;

public final class InputRow extends LinearLayout {
	public ImageView icon;
	public Button sendButton;
	public EditText editText;
	public TextView counter;

	public InputRow(ActionView view, Context context) {
		super(context);
		inflate(context, R.layout.input_row, this);

		icon = (ImageView) findViewById(R.id.avatar);
		sendButton = (Button) findViewById(R.id.sendButton);
		editText = (EditText) findViewById(R.id.text);
		counter = (TextView) findViewById(R.id.counter);
	}
}
