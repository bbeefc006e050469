/*
 * Lists action items for the grid view as text rows inflated from text_item; each row caches its
 * title and icon views in a TextItemHolder tag. The row at the view's selected index uses the
 * selected title colour and the others use the normal one. A title tap goes to a
 * TextItemClickListener with that row's item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListGridView;

import java.util.ArrayList;

public final class TextItemAdapter extends BaseAdapter {
	
	final CListGridView view;
	
	private ArrayList items;
	
	private LayoutInflater inflater;

	
	/**
	 * Keeps the passed list; positions index it directly and getCount is its size.
	 */
	public TextItemAdapter(CListGridView view, ArrayList items) {
		super();
		this.view = view;
		
		this.items = items;

		this.inflater = ((LayoutInflater) this.view.getActivity(this.view).getSystemService("layout_inflater"));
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
		View itemView = convertView;
		TextItemHolder holder;
		ActionItem actionItem = (ActionItem) this.items.get(position);

		// A null item returns the recycled view as it is, or null when there is none.
		if (actionItem == null)
			return itemView;

		// A tagged recycled row reuses its holder; a missing or untagged row is inflated afresh
		// and tagged with a new holder.
		if ((convertView != null) && (convertView.getTag() != null)) {
			holder = (TextItemHolder) convertView.getTag();
			itemView = convertView;
		} else {
			holder = new TextItemHolder(this);
			itemView = this.inflater.inflate(R.layout.text_item, null);
			holder.title = ((TextView) itemView.findViewById(R.id.text_title));
			holder.icon = ((ImageView) itemView.findViewById(R.id.text_icon));
			itemView.setTag(holder);
		}
		// the selected entry gets the highlight colour
		if (this.view.getSelectedIndex(this.view) == position)
			holder.title.setTextColor(this.view.getResources().getColor(R.color.title_selected));
		else
			holder.title.setTextColor(this.view.getResources().getColor(R.color.title_normal));
		// Only types 10 and 11 set an icon; any other type leaves the icon view untouched.
		if (actionItem.type == 10)
			holder.icon.setImageResource(R.drawable.ic_type_page);
		else if (actionItem.type == 11)
			holder.icon.setImageResource(R.drawable.ic_type_image);
		holder.title.setText(actionItem.title);
		// The listener goes on the title view, not the whole row, and is replaced on each bind so
		// it matches the item now at this position.
		holder.title.setOnClickListener(new TextItemClickListener(this, actionItem));

		return itemView;
	}
}
