/*
 * Inflates the gallery page layout into this view, exposes its gallery to callers and hides the
 * overlay from the start.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;
import cn.ralrotra.client2175199.component.MyGallery;

public final class GalleryLayout extends LinearLayout
{
    public MyGallery gallery;

    private RelativeLayout overlay;
    /**
     * Direction flag that GalleryAutoScrollRunnable reads and flips on each tick; starting true
     * makes its first steps use showPrevious.
     */
    boolean forward = true;

    public GalleryLayout(ModulePageLayout _layout, Context context)
    {
        super(context);

        inflate(context, R.layout.modulepage_gallery, this);

        gallery = (MyGallery)findViewById(R.id.Gallery01);
        overlay = (RelativeLayout)findViewById(R.id.RelativeLayout01);

        overlay.setVisibility(View.GONE);
        gallery.setSpacing(-1);
    }
}
