/*
 * Serves rows for a person's item list. Each row is the platform's two-line item with the
 * FeedItem's title above its subtitle. A row offered for reuse is reused, and both texts are
 * overwritten each time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.PersonDetailPageView;

import java.util.ArrayList;

/**
 * Adapter over the items of a person detail page's list: each row shows its title and subtitle.
 */
final class PersonAdapter extends BaseAdapter {
	ArrayList items;
	private PersonDetailPageView view;
	private BaseActivity activity;

	PersonAdapter(PersonDetailPageView view, BaseActivity activity, ArrayList items) {
		this.view = view;
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final int getCount() {
		// Counts whatever list items holds; the field is package-visible, so a new list shows
		// after notifyDataSetChanged.
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Positions double as ids, so an id changes when the items shift.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : View.inflate(activity, android.R.layout.simple_list_item_2, null);
		((TextView) row.findViewById(android.R.id.text1)).setText(((FeedItem) items.get(position)).title);
		((TextView) row.findViewById(android.R.id.text2)).setText(((FeedItem) items.get(position)).subtitle);
		return row;
	}
}
