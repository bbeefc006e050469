package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.CListFullView;

import java.util.ArrayList;

/**
 * Adapter over the full list view's topics. items starts as the view's topic list;
 * ListFullDataUpdater reassigns it before notifyDataSetChanged.
 */
final class TopicListAdapter extends BaseAdapter {
	ArrayList items;
	private CListFullView view;
	private BaseActivity activity;

	TopicListAdapter(CListFullView view, BaseActivity activity) {
		this.view = view;
		this.activity = activity;
		this.items = CListFullView.getTopicItems(view);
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
