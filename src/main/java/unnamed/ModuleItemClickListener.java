/*
 * Runs the action of a tapped module item, looking the item up in its own list by the tap
 * position, so that list's order must match what the adapter shows. Items with no actions are
 * ignored. One action runs directly; with several, the default one runs together with a chooser
 * dialog built over the item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2175199.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleItemClickListener implements AdapterView.OnItemClickListener
{
    private ModulePageLayout layout;
    private ArrayList items;

    public ModuleItemClickListener(ModulePageLayout layout, ArrayList items)
    {
        this.layout = layout;
        this.items = items;
    }

    public final void onItemClick(AdapterView parent, View v, int position, long id)
    {
                if (((ModuleItem)items.get(position)).actions == null ||
                    ((ModuleItem)items.get(position)).actions
                    .size() <= 0)
                    return;

                final ModuleItem item = (ModuleItem)items.get(position);

                // The first action flagged isDefault wins, scanning from the start; with none
                // flagged, the first action is used. For example, flags false, true, true pick
                // index 1.
                ActionItem actionItem = item.actions.get(0);
                for (int idx = 0; idx < item.actions.size(); idx++)
                    if (item.actions.get(idx).isDefault)
                    {
                        actionItem = item.actions.get(idx);
                        break;
                    }

                // ActionChooserDialog is built with true, null and the whole item, then handed to
                // ActionLauncher along with the chosen action.
                if (item.actions.size() > 1)
                {
                    ActionChooserDialog dialog = new ActionChooserDialog(true, null, item);
                    ActionLauncher.executeAction(ModulePageLayout.getHostActivity(layout), actionItem, dialog);
                }
                else if (item.actions.size() == 1 && actionItem != null)
                    ActionLauncher.executeAction(ModulePageLayout.getHostActivity(layout), actionItem, null);
        }
}
