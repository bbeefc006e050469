/*
 * Pages the gallery of a ModuleGalleryLayout on a loop, keeping the direction in that layout's
 * enabled field so it persists between ticks.
 */
package unnamed;

import cn.ralrotra.client2175199.component.ModulePageLayout;

import java.util.ArrayList;

/**
 * 3-second loop like GalleryAutoScrollRunnable, ended the same way by an interrupt, with
 * spinner.enabled as the direction and no column adjustment.
 */
public final class SpinnerAutoScrollRunnable implements Runnable
{
    private ArrayList items;
    private ModuleGalleryLayout spinner;

    public SpinnerAutoScrollRunnable(ModulePageLayout layout, ModuleGalleryLayout spinner, ArrayList items)
    {
        this.spinner = spinner;
        this.items = items;
    }

    public final void run()
    {
        while (true)
        {
            try
            {
                Thread.sleep(3000L);
            }
            catch (InterruptedException exc)
            {
                exc.printStackTrace();
                return;
            }

            // The position is read before this tick's step, so the end checks use where the
            // gallery was, not where it moved to.
            int page = spinner.gallery.getSelectedItemPosition();
            if (spinner.enabled)
            {
                spinner.gallery.showPrevious();

                // With 5 items, moving back from position 1 reaches 0 without a flip; the next
                // tick reads 0, steps once more and then flips.
                if (page <= 0)
                    spinner.enabled = !spinner.enabled;
            }
            else
            {
                spinner.gallery.showNext();

                // Going forward with 5 items, the flip happens on the tick that starts at position
                // 4.
                if (page >= items.size() - 1)
                    spinner.enabled = !spinner.enabled;
            }
        }
    }
}
