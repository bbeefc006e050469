/*
 * Inflates a layout picked by resource name and sizes it to the screen width, with a height of
 * five eighths of that width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.component.ModulePageLayout;

public final class ModuleInflatedLayout extends LinearLayout {	
	
	public ModuleInflatedLayout(ModulePageLayout layout, Context context, String layoutName) {
		super(context);		
		// Since a parent is passed, inflate returns that parent, so view is this layout itself.
		view = inflate(context, DisplayUtil.getLayoutId(context, layoutName), this);
		// Integer arithmetic: a width of 720 gives a height of 720 * 5 / 8 = 450.
		LayoutParams lparam = new LinearLayout.LayoutParams(ModulePageLayout.getScreenWidth(layout),
				ModulePageLayout.getScreenWidth(layout) * 5 / 8);
		view.setLayoutParams(lparam);
	}
	
	public View view;
}
