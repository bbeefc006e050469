/*
 * Feeds a grid square image cells, one per feed item of the view, each getImageSize wide and high.
 * The image URL is built for that size and passed to the activity's image loader with the
 * activity's default image. Each tap goes to an ImageGridClickListener with the cell's item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.component.MyGridImageView;
import cn.ralrotra.client2175199.view.CListGridView;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
	
	private CListGridView view;
	
	/**
	 * Package-visible so GridRefreshTask can repoint it at the view's feed list on later pages;
	 * setItems does the same and notifies.
	 */
	ArrayList items;
	BaseActivity activity;

	ImageGridAdapter(CListGridView view, BaseActivity activity) {
		this.view = view;
		this.items = this.view.getFeedItems(this.view);
		this.activity = activity;
	}

	public final void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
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
		FeedItem feedItem = (FeedItem) this.items.get(position);
		MyGridImageView imageView;
		// With no cell to reuse, a null item yields a null view; otherwise a new cell is built,
		// and after that the cell is only rebound.
		if (convertView == null) {
			if (feedItem == null)
				return null;
			imageView = new MyGridImageView(this.activity, true);
			imageView.setLayoutParams(new AbsListView.LayoutParams(this.view.getImageSize(this.view), this.view.getImageSize(this.view)));
			imageView.setAdjustViewBounds(false);
		} else {
			imageView = (MyGridImageView) convertView;
			// A null item leaves the recycled cell as it is.
			if (feedItem == null)
				return imageView;
		}
		// Width and height are both the square size, so when getImageSize returns 120, for
		// example, the URL asks for 120 by 120.
		String url = ApiClient.getImageUrl(this.activity, feedItem.imageUrl, this.view.getImageSize(this.view), this.view.getImageSize(this.view));
		this.activity.imageLoader.loadImage(this.activity, url, imageView, this.activity.defaultImage, 0, 0, null, 0);

		imageView.setClickable(true);
		imageView.setOnClickListener(new ImageGridClickListener(this, feedItem));
		return imageView;
	}
}
