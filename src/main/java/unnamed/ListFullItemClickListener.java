/*
 * Handles a choice from the dialog that lists a ChoiceGroup's actions. An index below the action
 * count runs that action. The index equal to the count starts the loader again, unless the group
 * is marked allLoaded.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CListFullView;

public final class ListFullItemClickListener
  implements DialogInterface.OnClickListener
{
  private CListFullView listView;
  private ChoiceGroup page;
  private CharSequence[] items;

  public ListFullItemClickListener(CListFullView listView, ChoiceGroup page, CharSequence[] items)
  {
    this.listView = listView;
    this.page = page;
    this.items = items;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // With 3 actions, for example, choices 0–2 run an action, and choice 3 starts a reload when
    // allLoaded is false.
    if (which < this.page.actionItems.size())
      ActionLauncher.executeAction(CListFullView.getActivity(this.listView), this.page.actionItems.get(which), null);
    // the entry right after the actions is the retry choice
    while ((which != this.page.actionItems.size()) || (this.page.allLoaded))
      return;
    new Thread(CListFullView.getLoader(this.listView)).start();
  }
}
