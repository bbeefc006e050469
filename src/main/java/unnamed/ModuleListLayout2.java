/*
 * Inflates module_item_list2 into this LinearLayout and exposes its MyListView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;
import cn.ralrotra.client2175199.component.MyListView;

public final class ModuleListLayout2 extends LinearLayout {
	public ModuleListLayout2(ModulePageLayout layout, Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.module_item_list2, this);
		list = (MyListView) findViewById(R.id.list);
	}
	
	/**
	 * Set once in the constructor; null if the inflated layout has no R.id.list view.
	 */
	public MyListView list;
}
