package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.CListView;

import java.util.ArrayList;

/**
 * Adapter over the list view's entries. items starts as the view's entry list; CListViewUpdater
 * reassigns it before notifyDataSetChanged.
 */
final class EntryAdapter extends BaseAdapter {
	ArrayList items;
	private CListView view;
	private BaseActivity activity;

	EntryAdapter(CListView view, BaseActivity activity) {
		this.view = view;
		this.activity = activity;
		this.items = CListView.getEntries(view);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// GAP: lists
		return convertView;
	}
}
