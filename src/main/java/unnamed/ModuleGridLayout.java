/*
 * Inflates the module grid page layout into this LinearLayout and exposes its grid view through
 * the public grid field for callers to fill and wire.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;
import cn.ralrotra.client2175199.component.MyGridView;

public final class ModuleGridLayout extends LinearLayout
{
    public MyGridView grid;

    public ModuleGridLayout(ModulePageLayout _layout, Context context)
    {
        super(context);

        inflate(context, R.layout.modulepage_grid, this);

        grid = (MyGridView)findViewById(R.id.GridView01);
    }
}
