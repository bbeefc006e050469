package unnamed;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Posted when the server reports a failed status. Shows the choice dialog for it and replaces the
 * list with one row holding the message.
 */
final class ListFullLoadSuccessHandler
  implements Runnable
{
  private ChoiceGroup page;
  private String text;
  private ListFullLoader loader;

  ListFullLoadSuccessHandler(ListFullLoader paramListFullLoader, ChoiceGroup paramChoiceGroup, String paramString)
  {
    this.loader = paramListFullLoader;
    this.page = paramChoiceGroup;
    this.text = paramString;
  }

  @Override
  public final void run()
  {
    this.loader.listView.showChoiceDialog(this.page);
    ArrayList localArrayList = new ArrayList();
    HashMap localHashMap = new HashMap();
    // The key "text" must match the from-array given to the adapter below.
    localHashMap.put("text", this.text);
    localArrayList.add(localHashMap);
    MapListAdapter localMapListAdapter = new MapListAdapter(CListFullView.getActivity(this.loader.listView), localArrayList, R.layout.status_label, new String[] { "text" }, new int[] { R.id.status_text });
    CListFullView.getListView(this.loader.listView).setAdapter(localMapListAdapter);
  }
}
