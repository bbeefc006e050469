/*
 * List adapter for share targets that shows each ShareItem's icon and title. It uses the
 * view-holder pattern: a row is inflated only when no recycled view is offered. The row's
 * ImageView and TextView are cached in a ShareViewHolder stored as the view's tag, so recycled
 * rows skip findViewById.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.ShareActivity;

import java.util.List;

public final class ShareAdapter extends BaseAdapter {
  private ShareActivity activity;
  private Context context;
  private List items;
  private LayoutInflater inflater;
  
  public ShareAdapter(ShareActivity activity, Context context, List items) {
    this.activity = activity;
    this.context = context;
    this.items = items;
    this.inflater = LayoutInflater.from(this.context);
  }

  public final int getCount() {
    return this.items.size();
  }

  public final Object getItem(int position) {
    return this.items.get(position);
  }

  public final long getItemId(int position) {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    ShareViewHolder holder = null;

    // convertView is null on first display; otherwise it is a row this method inflated earlier,
    // whose tag holds a ShareViewHolder.
    if (convertView == null) {
      holder = new ShareViewHolder(this.activity);
      convertView = this.inflater.inflate(R.layout.share_item, null);
         
      holder.icon = ((ImageView)convertView.findViewById(R.id.share_icon));
      holder.title = ((TextView)convertView.findViewById(R.id.share_title));
       
      convertView.setTag(holder);
    } else {
      holder = (ShareViewHolder)convertView.getTag();
    }

    // iconRes is an Integer, so intValue unboxes it; a null iconRes would throw
    // NullPointerException.
    holder.icon.setImageResource(((ShareItem)this.items.get(position)).iconRes.intValue());
    holder.title.setText(((ShareItem)this.items.get(position)).title);


    return convertView;
  }
}
