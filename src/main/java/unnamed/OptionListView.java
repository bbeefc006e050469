/*
 * Option list screen: inflates the shared list page layout, stores its list in the activity's
 * listView field with 1-pixel dividers, and only then calls loadOptions, after that field is
 * assigned.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.OptionListActivity;
import cn.ralrotra.client2175199.R;

public final class OptionListView extends RelativeLayout {
  
  public OptionListView(OptionListActivity activity, Context context)
  {
    super(context);
    inflate(context, R.layout.list_page, this);
      
    activity.listView = (ListView)findViewById(R.id.page_list);
      
    activity.listView.setDividerHeight(1);
    OptionListActivity.loadOptions(activity);
  }
}
