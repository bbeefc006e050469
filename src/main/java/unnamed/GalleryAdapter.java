/*
 * Feeds a gallery one image cell per entry in the view's entry list. Each cell is sized from the
 * view's image width and height, and the activity's image loader fills it from a URL built for
 * that size. A tap on a cell starts a reload of the view for that cell's entry.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryAdapter extends BaseAdapter {
	
	final CListGalleryView view;
	/**
	 * Set once in the constructor from the view's entry list; positions index straight into it and
	 * getCount is its size.
	 */
	ArrayList items;
	private BaseActivity activity;

	public GalleryAdapter(CListGalleryView view, BaseActivity activity) {
		this.view= view;
		this.items= view.getEntries(this.view);
		this.activity = activity;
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
		ImageView imageView;
		// With no cell to reuse, a null entry yields a null view; otherwise a new image view is
		// built at the view's image width and height, centred and not resized to its bounds.
		if (convertView == null) {
			if ((Entry)this.items.get(position) == null)
				return null;
			imageView = new ImageView(this.activity);
			imageView.setLayoutParams(new Gallery.LayoutParams(this.view.getImageWidth(this.view), this.view.getImageHeight(this.view)));
			imageView.setAdjustViewBounds(false);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
		} else {
			imageView = (ImageView)convertView;
		}
		Entry entry = (Entry)this.items.get(position);
		String url = ApiClient.getImageUrl(this.activity, entry.imageUrl, this.view.getImageWidth(this.view), this.view.getImageHeight(this.view));
		this.activity.imageLoader.loadImage(this.activity, url, imageView, this.activity.defaultImage, 0, 0, null, 0);

		imageView.setClickable(true);
		// A new listener is attached on each bind, so a reused cell is tied to the entry now at
		// this position rather than the one it showed before.
		imageView.setOnClickListener(new GalleryItemClickListener(this, entry));
		return imageView;
	}
}
