/*
 * Inflates module_item_text and styles its FrameTextView from a ModuleConfig. It sets the column
 * width, the selected or plain style and text color, a 15 text size, 10-pixel padding and the
 * alignment.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.FrameTextView;
import cn.ralrotra.client2175199.component.ModulePageLayout;

public final class ModuleTextLayout extends LinearLayout {
	public ModuleTextLayout(ModulePageLayout layout, Context context, ModuleConfig config, boolean selected) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.module_item_text, this);
		textView = (FrameTextView) findViewById(R.id.textView);
		// Grid layouts share the screen width minus 20 between columns: 480 wide with 3 columns
		// gives (480 - 20) / 3 - 3 = 150. Layout type 3 also forces a single line.
		if (config.columnCount > 0 && config.layoutType > 1) {
			textView.getLayoutParams().width = (ModulePageLayout.getScreenWidth(layout) - 20) / config.columnCount - 3;
			if (config.layoutType == 3) {
				textView.setSingleLine(true);		
			}
		}
		// Style 1 is passed for a selected cell and style 2 otherwise.
		textView.applyStyle(config, selected?1:2, ModulePageLayout.getColorScheme(layout));
		if (selected) {
			textView.setTextColor(config.selectedTextColor);
		} else {
			textView.setTextColor(config.textColor);
		}		
		textView.setTextSize(15);
		textView.setPadding(10, 10, 10, 10);		
		// Align 1 centers the text, 2 puts it left and 3 puts it right, each centered vertically;
		// any other value keeps the inflated gravity.
		switch (config.align) {
		case 1:
			textView.setGravity(Gravity.CENTER);
			break;
		case 2:
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			break;
		case 3:
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			break;
		default:
			break;
		}
	}
	
	public FrameTextView textView;
}
