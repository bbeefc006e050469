/*
 * Adapter for a list of action items in the main activity. Each position except the last shows an
 * item's title and its icon, fetched at a size matched to screen density, and runs that item's
 * action when tapped. The last position shows a fixed More entry that opens the options list. Rows
 * are recycled through an ItemViewHolder stored as the view tag.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;

import java.util.ArrayList;

public final class ItemAdapter extends BaseAdapter {

	/**
	 * Package-visible so that listeners created here, such as OptionsClickListener, can reach the
	 * main activity.
	 */
	final main activity;
	Context context;
	private ArrayList items;
	private LayoutInflater inflater;

	public ItemAdapter(main mainActivity, Context context, ArrayList list) {
		super();
		activity = mainActivity;

		this.context = context;
		items = list;
		// "layout_inflater" is the system service name for LayoutInflater.
		inflater = (LayoutInflater) context.getSystemService("layout_inflater");
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ActionItem actionItem = (ActionItem) items.get(position);
		ItemViewHolder holder;
		View row;
		// A recycled row is reused only if its tag is an ItemViewHolder; any other row is inflated
		// fresh.
		if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ItemViewHolder)) {
			holder = new ItemViewHolder(this);
			row = inflater.inflate(R.layout.item, null);
			holder.icon = (ImageView) row.findViewById(R.id.icon);
			holder.label = (TextView) row.findViewById(R.id.label);
			row.setTag(holder);
		} else {
			row = convertView;
			holder = (ItemViewHolder) convertView.getTag();
		}

		// The last list element's own data is never shown, because its slot becomes the More
		// entry.
		if (position != items.size() - 1) {
			DisplayMetrics displaymetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

			String url = actionItem.iconUrl;
			String newUrl;
			// Icon URLs name the 32x32 size, which is swapped by density: 0.75 gives 48x48, 1.5
			// gives 96x96 and 2 gives 128x128, while 1.0 or any other density gives 64x64.
			if (displaymetrics.density == 0.75D) {
				newUrl = url.replace("32x32", "48x48");
			} else if (displaymetrics.density != 1.0D) {
				if (displaymetrics.density == 1.5D) {
					newUrl = url.replace("32x32", "96x96");
				} else if (displaymetrics.density == 2D) {
					newUrl = url.replace("32x32", "128x128");
				} else {
					newUrl = url.replace("32x32", "64x64");
				}
			} else {
				newUrl = url.replace("32x32", "64x64");
			}

			activity.imageLoader.loadImage(context, ApiClient.getImageUrl(context, newUrl, 0, 0), holder.icon, null, 0, 0, null, 0);
			holder.label.setText(actionItem.title);

			// A new listener is set on every bind, so a recycled row never keeps the action of the
			// item it showed before.
			row.setOnClickListener(new ItemActionClickListener(this, actionItem));
		} else {
			holder.icon.setImageResource(R.drawable.more);
			holder.label.setText(activity.getResources().getString(R.string.menuMore));
			row.setOnClickListener(new OptionsClickListener(this));
		}
		return row;
	}
}
