/*
 * The data is read from the grid view on every call through getItems, so count and items follow
 * the view's current list. Each getView inflates a new modulepage_item cell, sets the title and
 * icon, and attaches a GridImgTxtActionListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListGridImgTxtView;

/**
 * The cells of the image-and-text grid: an action's icon above its title; a tap runs it.
 */
public final class GridImgTxtAdapter extends BaseAdapter {
	/**
	 * One holder is shared by every cell's listener and points them at the grid.
	 */
	private GridImgTxtHolder holder = new GridImgTxtHolder();
	private BaseActivity activity;

	public GridImgTxtAdapter(CListGridImgTxtView view, BaseActivity activity) {
		holder.gridView = view;
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return CListGridImgTxtView.getItems(holder.gridView).size();
	}

	@Override
	public final Object getItem(int position) {
		return CListGridImgTxtView.getItems(holder.gridView).get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Every item must be an ActionItem, or this cast throws.
		ActionItem action = (ActionItem) getItem(position);
		// convertView is ignored, so each call inflates a new cell.
		View cell = View.inflate(activity, R.layout.modulepage_item, null);
		((TextView) cell.findViewById(R.id.TextView01)).setText(action.title);
		activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, action.iconUrl, 0, 0), (ImageView) cell.findViewById(R.id.ImageView01), activity.defaultImage, 0, 0, null, 0);
		cell.setOnClickListener(new GridImgTxtActionListener(holder, action));
		return cell;
	}
}
