/*
 * Highlights the selected grid cell with the cell_selected colour and resets the cell selected
 * before it. Only one view is tracked at a time.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListGridView;

public final class GridItemSelectionListener
  implements AdapterView.OnItemSelectedListener
{
  /**
   * The colour a deselected cell gets back. It is 0 (transparent) until the first selection and
   * row_odd after that.
   */
  private int defaultColor;
  private CListGridView gridView;
  private View selectedView;

  public GridItemSelectionListener(CListGridView gridView)
  {
    this.gridView = gridView;
    this.defaultColor = 0;
    this.selectedView = null;
  }

  @Override
  public final void onItemSelected(AdapterView parent, View view, int position, long id)
  {
    try
    {
      // The first selection has no earlier view to reset. Later ones reset it using the colour
      // saved on the previous call, which by then is row_odd.
      if (this.selectedView != null)
        this.selectedView.setBackgroundColor(this.defaultColor);
      this.defaultColor = this.gridView.getResources().getColor(R.color.row_odd);
      this.selectedView = view;
      view.setBackgroundColor(view.getResources().getColor(R.color.cell_selected));
      return;
    }
    catch (Exception e)
    {
    }
  }

  @Override
  public final void onNothingSelected(AdapterView parent)
  {
    // Resets the highlight but keeps selectedView, so the next selection resets that same view
    // again.
    if (this.selectedView != null)
      this.selectedView.setBackgroundColor(this.defaultColor);
  }
}
