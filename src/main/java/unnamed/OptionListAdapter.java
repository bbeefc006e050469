/*
 * Feeds option items to the list of OptionListActivity, each row showing an icon and text, with a
 * click action picked from the item's value. Rows are recycled through an OptionViewHolder kept in
 * the view tag. The adapter passes itself to every row listener so they can reach the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.OptionListActivity;
import cn.ralrotra.client2175199.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{
	final OptionListActivity activity;
	ArrayList items = new ArrayList();
	private LayoutInflater inflater;

	public OptionListAdapter(OptionListActivity activity, Context context, ArrayList items)
	{
		this.activity = activity;
		this.items = items;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount()
	{
		return this.items.size();
	}

	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	/**
	 * Ids are the item values, not positions, so two items with the same value share an id.
	 */
	public final long getItemId(int position)
	{
		return ((OptionItem)this.items.get(position)).value;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;

		OptionItem optionItem = (OptionItem)this.items.get(position);
		// A null item returns the recycled view unchanged, which is null when there is none.
		if (optionItem == null)
			return view;

		OptionViewHolder holder = null;
		// A recycled row without a holder tag is treated like no row and inflated again.
		if (view == null || view.getTag() == null)
		{
			holder = new OptionViewHolder(this);
			view = inflater.inflate(R.layout.optionlist_iconitem, null);
			holder.textView = (TextView)view.findViewById(R.id.TextView01);
			holder.imageView = (ImageView)view.findViewById(R.id.ImageView01);
			view.setTag(holder);
		}
		else
			holder = (OptionViewHolder)view.getTag();

		holder.textView.setText(optionItem.text);

		// The icon follows the position, not the value: position 2 uses the drawable id that
		// DisplayUtil.getDrawableId returns for icon_menu2.
		holder.imageView.setImageResource(DisplayUtil.getDrawableId(activity, "icon_menu" + position));

		// Values 1 to 6 map to the home, local settings, update check, tool, share and logout
		// listeners; any other value sets no click listener here, and each call creates a new
		// listener.
		switch(optionItem.value)
		{
		    case 1:
		        view.setOnClickListener(new HomeClickListener(this));
		        break;
		    case 2:
                view.setOnClickListener(new LocalSettingsClickListener(this));
                break;
			case 3:
				// 设置CheckUpdate监听器
				view.setOnClickListener(new OptionUpdateListener(this));
				break;
			case 4:
				view.setOnClickListener(new ToolClickListener(this));
				break;
			case 5:
				view.setOnClickListener(new ShareClickListener(this));
				break;
			case 6:
				view.setOnClickListener(new LogoutListener(this));
				break;
	    }

		// The touch listener gets the row position; the menu end view's background is set again on
		// every row bind.
		view.setOnTouchListener(new OptionTouchListener(this, position));
		activity.menuEndView.setBackgroundResource(R.drawable.menu_end_bg);

		return view;
	}
}
