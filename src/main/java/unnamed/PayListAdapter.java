/*
 * List adapter for the payment screen. It shares the activity's items list instead of copying it,
 * so changes to activity.items appear after notifyDataSetChanged. Each row shows an icon looked up
 * by name and the item's name. Each row also gets its own PayItemClickListener bound to its
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.PaylistActivity;
import cn.ralrotra.client2175199.R;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter {
  final PaylistActivity activity;
  ArrayList items;
  Context context;
  private LayoutInflater inflater;
  
  public PayListAdapter(final PaylistActivity activity, Context context) {
    this.activity = activity;
    this.items = activity.items;
    this.context = context;
    this.inflater = (LayoutInflater)this.context.
      getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public final int getCount() {
    return this.items.size();
  }

  public final Object getItem(int position) {
    return this.items.get(position);
  }

  public final long getItemId(int position) {
    // The row position doubles as the id.
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    // A new row is inflated on every call and convertView is ignored, so rows are never recycled.
    View rowView = inflater.inflate(R.layout.pay_item, null);
      
    ImageView icon = (ImageView)rowView.findViewById(R.id.item_icon);
    TextView title = (TextView)rowView.findViewById(R.id.item_title);

    // The icon is found by resource name, for example id 2 uses drawable paylogo_2; getIdentifier
    // returns 0 when no such drawable exists.
    String drawableName = "paylogo_"+((PayItem)this.items.get(position)).id;
    int drawableId = this.activity.getResources().getIdentifier(drawableName, "drawable", this.activity.getPackageName());
      
    icon.setImageResource(drawableId);
    title.setText(((PayItem)this.items.get(position)).name);
       
    rowView.setOnClickListener(new PayItemClickListener(this, position));
          
    return rowView;
  }
}
