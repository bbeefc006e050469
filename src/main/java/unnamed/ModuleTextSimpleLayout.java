/*
 * Inflates module_item_text into this LinearLayout and exposes its FrameTextView without styling
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.FrameTextView;
import cn.ralrotra.client2175199.component.ModulePageLayout;

public final class ModuleTextSimpleLayout extends LinearLayout {
	public ModuleTextSimpleLayout(ModulePageLayout layout, Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.module_item_text, this);
		textView = (FrameTextView) findViewById(R.id.textView);
	}
	
	/**
	 * Set once in the constructor; null if the inflated layout has no R.id.textView view.
	 */
	public FrameTextView textView;	
}
