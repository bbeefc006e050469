/*
 * Keeps the spinner layout's page in step with its gallery: each selection passes its position to
 * setPage, and losing the selection changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2175199.component.ModulePageLayout;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    private ModuleGalleryLayout spinner;

    public SpinnerItemSelectedListener(ModulePageLayout layout, ModuleGalleryLayout spinner)
    {
        this.spinner = spinner;
    }

    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        spinner.setPage(position);
    }

    public final void onNothingSelected(AdapterView parent)
    {
    }
}
