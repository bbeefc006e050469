/*
 * Shows the more menu. onCreate makes a footer view and hands the activity to OptionListView as
 * its content, and loadOptions fills listView with labelled rows carrying action codes 1 to 6.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListView;

/**
 * The "more" menu: home, local settings, update check, tool, share and logout rows.
 */
public final class OptionListActivity extends Activity {
	/**
	 * Must be assigned before loadOptions runs, because loadOptions uses it directly.
	 */
	public ListView listView;
	public View menuEndView;
	public Handler handler = new Handler();

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Made before the content view is set; loadOptions adds it as the list footer and needs it
		// non-null.
		menuEndView = new View(this);
		setContentView(new OptionListView(this, this));
	}

	/**
	 * The rows with their action codes; HideAccount leaves out the account row.
	 */
	public static void loadOptions(OptionListActivity activity) {
		ArrayList items = new ArrayList();
		items.add(new OptionItem(activity, activity.getString(R.string.main_page), 1));
		items.add(new OptionItem(activity, activity.getString(R.string.local_settings), 2));
		items.add(new OptionItem(activity, activity.getString(R.string.check_update), 3));
		items.add(new OptionItem(activity, activity.getString(R.string.tool), 4));
		items.add(new OptionItem(activity, activity.getString(R.string.shareMenuItem), 5));
		// A missing extra counts as false, so the account row shows unless the caller asks to hide
		// it.
		if (!activity.getIntent().getBooleanExtra("HideAccount", false))
			items.add(new OptionItem(activity, activity.getString(R.string.cap_account_manager), 6));
		// The footer goes on before setAdapter, the order older ListView versions require; false
		// keeps the footer from being selected.
		activity.listView.addFooterView(activity.menuEndView, null, false);
		activity.listView.setAdapter(new OptionListAdapter(activity, activity, items));
	}
}
