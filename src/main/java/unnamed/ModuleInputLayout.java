/*
 * Inflates module_item_input into this LinearLayout and exposes its input field and its label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;

public final class ModuleInputLayout extends LinearLayout {
	public ModuleInputLayout(ModulePageLayout layout, Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.module_item_input, this);		
		input = (EditText) findViewById(R.id.input);
		label = (TextView) findViewById(R.id.label);
	}
	
	/**
	 * Both fields are set once in the constructor from the inflated layout's R.id.input and
	 * R.id.label.
	 */
	public EditText input;
	public TextView label;
}
