/*
 * Feeds the full list view's entries to a list as rows: count, item and view all read the same
 * items list. Each entry is an Entry, and a LoadMoreTopicItem can appear among them as the footer.
 * No state is kept per row, because each row is built anew from the feed layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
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
		// Ids are just positions, so the same id can name a different entry after items is
		// reassigned.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The feed's plain row, so that the scroll listener finds the footer's views: a topic shows
		// its image, the footer its label.
		Entry entry = (Entry) this.items.get(position);
		// convertView is ignored and a fresh row is inflated on every call. This means a name
		// hidden in a topic row never carries over into a footer row.
		View row = View.inflate(activity, R.layout.feed_item, null);
		ImageView icon = (ImageView) row.findViewById(R.id.item_icon);
		if (entry instanceof LoadMoreTopicItem) {
			icon.setImageResource(R.drawable.load_more_icon);
			((TextView) row.findViewById(R.id.item_name)).setText(((LoadMoreTopicItem) entry).label);
		} else {
			row.findViewById(R.id.item_name).setVisibility(View.GONE);
			// A topic row shows only its image: the name view is hidden. The icon gets the URL
			// from ApiClient.getImageUrl with sizes 0, 0, and the activity's default image is
			// passed along.
			activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, entry.imageUrl, 0, 0), icon, activity.defaultImage, 0, 0, null, 0);
		}
		return row;
	}
}
