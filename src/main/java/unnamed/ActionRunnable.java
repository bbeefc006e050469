/*
 * Shows the choice dialog for one choice group on the loader's person detail page, using that
 * page's activity as the dialog context.
 */
package unnamed;

import cn.ralrotra.client2175199.view.PersonDetailPageView;

final class ActionRunnable
  implements Runnable
{
  private PersonDetailLoader owner;
  private ChoiceGroup item;

  ActionRunnable(PersonDetailLoader owner, ChoiceGroup item)
  {
    this.owner = owner;
    this.item = item;
  }

  public final void run()
  {
    owner.pageView.showChoiceDialog(PersonDetailPageView.getActivity(owner.pageView), item);
  }
}
