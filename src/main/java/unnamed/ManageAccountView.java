/*
 * Builds the account management screen. It inflates the shared list page layout and stores the
 * list in the activity's listView field. It then fills the list with four fixed option labels,
 * attaches ManageAccountItemClickListener to route clicks, and sets the header to the account
 * manager title. The activity field is kept so the click listener can start the next screen from
 * it.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.ManageAccountActivity;
import cn.ralrotra.client2175199.R;

public final class ManageAccountView extends RelativeLayout {
  final ManageAccountActivity activity;
  
  public ManageAccountView(ManageAccountActivity activity, Context context){
    super(context);
    this.activity = activity;
      
    inflate(context, R.layout.list_page, this);

    // Must follow inflate, because the list only exists once the layout is attached; it is stored
    // on the activity so the activity can reach it later.
    activity.listView = (ListView)findViewById(R.id.page_list);
      
    activity.listView.setDividerHeight(1);
      
    // The order of these four labels defines the positions 0 to 3 that
    // ManageAccountItemClickListener switches on.
    ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, new String[] { activity.getString(cn.ralrotra.client2175199.R.string.changeUserName),
                                                                                                                    activity.getString(cn.ralrotra.client2175199.R.string.changePassword),
                                                                                                                    activity.getString(cn.ralrotra.client2175199.R.string.switch_account),
                                                                                                                    activity.getString(cn.ralrotra.client2175199.R.string.edit_info) });
    activity.listView.setAdapter(adapter);
    activity.listView.setOnItemClickListener(new ManageAccountItemClickListener(this, activity));

    String title = getResources().getString(cn.ralrotra.client2175199.R.string.cap_account_manager);
    activity.setHeader(title, null);
  }
}
