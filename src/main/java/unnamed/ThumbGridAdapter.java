/*
 * Feeds the grid square thumbnail cells, one per entry of the view, each getImageSize on a side
 * with the image centred. The URL uses the single-size form of getImageUrl, and the activity's
 * image loader fills the cell. Taps go to a ThumbClickListener with the cell's entry.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.component.MyGridImageView;
import cn.ralrotra.client2175199.view.CListGridView;

import java.util.ArrayList;

public final class ThumbGridAdapter extends BaseAdapter {
	
	final CListGridView view;
	/**
	 * Package-visible so GridRefreshTask can repoint it at the view's entry list and notify it on
	 * later pages.
	 */
	ArrayList items;
	private BaseActivity activity;

	ThumbGridAdapter(CListGridView view, BaseActivity activity) {
		this.view = view;
		this.items = this.view.getEntries(this.view);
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
		MyGridImageView imageView;
		// Without a cell to reuse, a null entry yields a null view; a reused cell with a null
		// entry is returned unchanged.
		if (convertView == null) {
			if ((Entry) this.items.get(position) == null)
				return null;
			imageView = new MyGridImageView(this.activity, true);
			imageView.setLayoutParams(new AbsListView.LayoutParams(this.view.getImageSize(this.view), this.view.getImageSize(this.view)));
			imageView.setAdjustViewBounds(false);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
		} else {
			imageView = (MyGridImageView) convertView;
			// A null entry leaves the recycled cell as it is.
			if ((Entry) this.items.get(position) == null)
				return imageView;
		}
		Entry entry = (Entry) this.items.get(position);
		// Only one size is passed here, unlike the width-and-height form the image grid uses.
		String url = ApiClient.getImageUrl(this.activity, entry.imageUrl, this.view.getImageSize(this.view));
		this.activity.imageLoader.loadImage(this.activity, url, imageView, this.activity.defaultImage, 0, 0, null, 0);

		imageView.setClickable(true);
		imageView.setOnClickListener(new ThumbClickListener(this, entry));
		return imageView;
	}
}
