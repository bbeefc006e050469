/*
 * Feeds CListView's rows. Each row inflates list_row, fills subtitle, title and detail as HTML and
 * hides the empty ones. It loads the item icon through the activity's image loader, with the
 * activity's default image as placeholder. Count and rows follow whatever list items holds at the
 * time notifyDataSetChanged is called.
 */
package unnamed;

import android.text.Html;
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
 * Adapter over the list view's feed items. items starts as the view's item list; CListViewUpdater
 * reassigns it before notifyDataSetChanged.
 */
final class ListEntryAdapter extends BaseAdapter {
	ArrayList items;
	private CListView view;
	private BaseActivity activity;

	ListEntryAdapter(CListView view, BaseActivity activity) {
		this.view = view;
		this.activity = activity;
		this.items = CListView.getItems(view);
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
		// The position doubles as the id, so an id belongs to a place in the list, not to an item.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row each time: the scroll listener changes the footer row's views.
		FeedItem item = (FeedItem) this.items.get(position);
		View row = View.inflate(activity, R.layout.list_row, null);
		showText((TextView) row.findViewById(R.id.feed_name), item.subtitle);
		showText((TextView) row.findViewById(R.id.item_name), item.title);
		showText((TextView) row.findViewById(R.id.feed_posttime), item.detail);
		// An empty iconUrl hides the icon view. Otherwise the image is fetched at its own size
		// (width and height 0), with no callback and no retry.
		if (item.iconUrl.equals(""))
			row.findViewById(R.id.item_icon).setVisibility(View.GONE);
		else
			activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, item.iconUrl, 0, 0), (ImageView) row.findViewById(R.id.item_icon), activity.defaultImage, 0, 0, null, 0);
		return row;
	}

	/**
	 * An empty text hides its view.
	 */
	static void showText(TextView view, String text) {
		// Html.fromHtml renders tags in the text, so bold or line breaks from the server show as
		// formatting rather than raw markup.
		view.setText(Html.fromHtml(text));
		// Visibility is reset on every call, so the same helper can show a view that an earlier
		// empty text hid.
		view.setVisibility(text.equals("") ? View.GONE : View.VISIBLE);
	}
}
