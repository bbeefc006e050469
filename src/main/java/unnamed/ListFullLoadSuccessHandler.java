/*
 * When a load reports an unsuccessful status, shows the choice dialog for that status and replaces
 * the list contents with one row holding the status message. ListFullLoader posts it to the list
 * view's handler.
 */
package unnamed;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;

import java.util.ArrayList;
import java.util.HashMap;

final class ListFullLoadSuccessHandler
  implements Runnable
{
  private ChoiceGroup page;
  private String text;
  private ListFullLoader loader;

  ListFullLoadSuccessHandler(ListFullLoader loader, ChoiceGroup page, String text)
  {
    this.loader = loader;
    this.page = page;
    this.text = text;
  }

  @Override
  public final void run()
  {
    this.loader.listView.showChoiceDialog(this.page);
    // One map keyed "text" makes up the single row; SimpleAdapter-style binding puts it into
    // status_text in the status_label layout.
    ArrayList rows = new ArrayList();
    HashMap row = new HashMap();
    row.put("text", this.text);
    rows.add(row);
    MapListAdapter adapter = new MapListAdapter(CListFullView.getActivity(this.loader.listView), rows, R.layout.status_label, new String[] { "text" }, new int[] { R.id.status_text });
    CListFullView.getListView(this.loader.listView).setAdapter(adapter);
  }
}
