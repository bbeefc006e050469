/*
 * Steps the gallery held by a GalleryLayout on a timer, keeping the direction in that layout's
 * package-visible forward flag so it survives from one tick to the next. The point where it turns
 * around depends on the item count and the configured column count.
 */
package unnamed;

import cn.ralrotra.client2175199.component.ModulePageLayout;

import java.util.ArrayList;

/**
 * Loop that moves the gallery one step every 3 seconds and reverses at either end, until its
 * thread is interrupted.
 */
public final class GalleryAutoScrollRunnable implements Runnable
{
    private ArrayList itemList;
    private ModuleConfig config;
    private GalleryLayout galleryState;

    public GalleryAutoScrollRunnable(ModulePageLayout layout, GalleryLayout state, ArrayList itemList, ModuleConfig config)
    {
        this.galleryState = state;
        this.itemList = itemList;
        this.config = config;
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
                // An interrupt ends the loop.
                exc.printStackTrace();
                return;
            }

            // When forward is true the step goes through showPrevious and flips at position 0 or
            // below; otherwise showNext runs and the flip happens at the computed last position.
            if (galleryState.forward)
            {
                galleryState.gallery.showPrevious();

                if (galleryState.gallery.getSelectedItemPosition() <= 0)
                    galleryState.forward = !galleryState.forward;
            }
            else
            {
                galleryState.gallery.showNext();

                // The last position leaves room for a row of several columns: 10 items with
                // columnCount 3 give 10-1-3 = 6, while a columnCount of 0 or 1 gives 9.
                if (galleryState.gallery.getSelectedItemPosition() >= 
                    itemList.size() - 1 - (config.columnCount > 1 ? config.columnCount : 0))
                    galleryState.forward = !galleryState.forward;
            }
        }
    }
}
