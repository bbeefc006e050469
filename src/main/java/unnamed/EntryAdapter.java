/*
 * Feeds a CListView's entry list to a list view and builds a new list_row for every position. Rows
 * are of two kinds, told apart with instanceof: a LoadMoreTopicItem shows its label, and any other
 * Entry shows its image through the activity's imageLoader. Count and items are read from the
 * items field on each call, so a reassigned list shows after notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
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
		// Ids are plain positions, so an entry's id changes when entries move.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// An entry shows its image, the footer its label.
		Entry entry = (Entry) this.items.get(position);
		// convertView is not reused: each call inflates a new row, and name and post time are
		// hidden in every row.
		View row = View.inflate(activity, R.layout.list_row, null);
		row.findViewById(R.id.feed_name).setVisibility(View.GONE);
		row.findViewById(R.id.feed_posttime).setVisibility(View.GONE);
		// The footer is recognised by type, not by position, so it may sit anywhere in the list.
		if (entry instanceof LoadMoreTopicItem) {
			row.findViewById(R.id.item_icon).setVisibility(View.GONE);
			((TextView) row.findViewById(R.id.item_name)).setText(((LoadMoreTopicItem) entry).label);
		} else {
			row.findViewById(R.id.item_name).setVisibility(View.GONE);
			activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, entry.imageUrl, 0, 0), (ImageView) row.findViewById(R.id.item_icon), activity.defaultImage, 0, 0, null, 0);
		}
		return row;
	}
}
