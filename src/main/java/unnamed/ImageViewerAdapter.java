/*
 * Supplies the image viewer's menu list. Each row is an ActionItem drawn as an icon plus a title
 * from R.layout.listitem, and rows are reused through a ViewHolder tag. Only types 100 and 105 get
 * an icon, a label and a click handler.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.ImageViewerActivity;
import cn.ralrotra.client2175199.R;

import java.util.ArrayList;

public final class ImageViewerAdapter extends BaseAdapter {
	/**
	 * ReloadClickListener reads this to reload the viewer's image.
	 */
	final ImageViewerActivity activity;
	
	/**
	 * MainLaunchClickListener starts the main screen from this context.
	 */
	Context context;
	private ArrayList items;
	private LayoutInflater inflater;
	
	public ImageViewerAdapter(ImageViewerActivity _context, Context context,
			ArrayList list) {
		activity = _context;
		this.context = context;
		this.items = list;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		// The position doubles as the id, so ids change whenever the list changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder viewHolder = null;
		// A recycled view is reused only if its tag is a ViewHolder; otherwise a fresh row is
		// inflated and tagged.
		if ((convertView != null) && (convertView.getTag() != null) && (convertView.getTag() instanceof ViewHolder))
		{
			viewHolder = (ViewHolder)convertView.getTag();
			view = convertView;
		}
		else
		{
			viewHolder = new ViewHolder(this);
			view = inflater.inflate(R.layout.listitem, null);
			viewHolder.icon = ((ImageView)view.findViewById(R.id.img));
			viewHolder.title = ((TextView)view.findViewById(R.id.text));
			view.setTag(viewHolder);
		}
		ActionItem action = (ActionItem)this.items.get(position);
		// Type 100 leads to the main page and 105 reloads. Any other type keeps whatever icon,
		// text and listener the recycled row held, or the layout defaults on a fresh row.
		switch (action.type)
		{
			case 100: 
				viewHolder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.page));
				viewHolder.title.setText(activity.getResources().getString(R.string.main_page));
				view.setOnClickListener(new MainLaunchClickListener(this));
				break;
			case 105: 
				viewHolder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.refresh));
				viewHolder.title.setText(activity.getResources().getString(R.string.refresh_page));
				view.setOnClickListener(new ReloadClickListener(this));
				break;
		}
		return view;
	}
}
