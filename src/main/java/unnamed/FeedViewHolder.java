/*
 * Plain holder for a post row's views, with a final link to its FeedAdapter; the view fields are
 * null until set.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one post row of the feed list.
 */
final class FeedViewHolder {
	ImageView avatarView;
	ImageView pictureView;
	ImageView retweetImageView;
	TextView nameView;
	TextView textView;
	TextView sourceView;
	TextView repostCountView;
	TextView commentCountView;
	TextView retweetNameView;
	TextView retweetTextView;
	RelativeLayout retweetLayout;

	final FeedAdapter adapter;

	FeedViewHolder(FeedAdapter adapter) {
		this.adapter = adapter;
	}
}
