/*
 * Handles a tap in the person detail choice dialog. An index inside the action list launches that
 * action. The index just past the list starts the page's load runnable on a new thread, unless
 * allLoaded is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.PersonDetailPageView;

public final class ActionItemClickListener
  implements DialogInterface.OnClickListener {
  private PersonDetailPageView view;
  private ChoiceGroup data;
  private Context context;
  private CharSequence[] items;

  public ActionItemClickListener(PersonDetailPageView view, ChoiceGroup choices, Context context, CharSequence[] sequences) {
    this.view = view;
    this.data = choices;
    this.context = context;
    this.items = sequences;
  }

  public final void onClick(DialogInterface dialog, int which) {
    // With 3 actions, which 0 to 2 launch an action. 3 loads only while allLoaded is false.
    // Anything higher does nothing.
    if (which < this.data.actionItems.size()) {
      ActionItem item = this.data.actionItems.get(which);
      ActionLauncher.startAction(this.context, item, null);
    } else if ((which == this.data.actionItems.size()) && (!this.data.allLoaded)) {
      // the entry after the actions loads the next page
      new Thread(PersonDetailPageView.getLoadRunnable(this.view)).start();
    }
  }
}
