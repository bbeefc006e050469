/*
 * Click handler for one module item fixed at construction; it ignores items without actions and
 * otherwise runs the chosen action through ActionLauncher on the page layout's host activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.component.ModulePageLayout;

public final class ModuleSelectClickListener implements View.OnClickListener
{
    private ModulePageLayout layout;
    private ModuleItem item;

    public ModuleSelectClickListener(ModulePageLayout layout, ModuleItem item)
    {
        this.layout = layout;
        this.item = item;
    }

    public final void onClick(View v)
    {
                if (item.actions == null || item.actions.size() <= 0)
                    return;

                // The chosen action starts as index 0 and is replaced by the first one whose
                // isDefault is set. With flags true, true, index 0 stays.
                ActionItem actionItem = item.actions.get(0);
                for (int idx = 0; idx < item.actions.size(); idx++)
                    if (item.actions.get(idx).isDefault)
                    {
                        actionItem = item.actions.get(idx);
                        break;
                    }

                // Only a list of more than one action gets an ActionChooserDialog built over the
                // item; a single action is run alone, and only when it is not null.
                if (item.actions.size() > 1)
                {
                    ActionChooserDialog dialog = new ActionChooserDialog(true, null, item);
                    ActionLauncher.executeAction(ModulePageLayout.getHostActivity(layout), actionItem, dialog);
                }
                else if (item.actions.size() == 1 && actionItem != null)
                    ActionLauncher.executeAction(ModulePageLayout.getHostActivity(layout), actionItem, null);
    }


}
