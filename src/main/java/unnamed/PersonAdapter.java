package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.PersonDetailPageView;

import java.util.ArrayList;

/**
 * Adapter over the items of a person detail page's list.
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
		// GAP: content
		return convertView;
	}
}
