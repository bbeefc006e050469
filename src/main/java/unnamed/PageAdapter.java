/*
 * Serves comment rows from a list of FeedItems. Each row is the platform's two-line list item:
 * title and subtitle joined by two spaces on the first line, and detail on the second.
 */
package unnamed;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapter of a weibo detail page's comments: the writer and the time over the text.
 */
public final class PageAdapter extends BaseAdapter {
	private Context context;
	private ArrayList comments;

	public PageAdapter(Context context, ArrayList comments) {
		this.context = context;
		this.comments = comments;
	}

	@Override
	public final int getCount() {
		return comments.size();
	}

	@Override
	public final Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids follow places in the list, not comments.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		FeedItem comment = (FeedItem) comments.get(position);
		// Recycled rows are reused, so both texts are set on every call to overwrite the old
		// comment. For example, title "a" and subtitle "now" give "a  now".
		View row = convertView != null ? convertView : View.inflate(context, android.R.layout.simple_list_item_2, null);
		((TextView) row.findViewById(android.R.id.text1)).setText(comment.title + "  " + comment.subtitle);
		((TextView) row.findViewById(android.R.id.text2)).setText(comment.detail);
		return row;
	}
}
