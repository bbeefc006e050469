package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;
import cn.ralrotra.client2175199.component.MyListView;

/**
 * Inflates modulepage_list and exposes its list view. The page layout argument is not used.
 */
public final class ModuleListLayout extends LinearLayout
{
    public MyListView list;

    public ModuleListLayout(ModulePageLayout _layout, Context context)
    {
        super(context);

        inflate(context, R.layout.modulepage_list, this);

        list = (MyListView)findViewById(R.id.ListView01);
    }
}
