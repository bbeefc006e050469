/*
 * Handler for the map's locate button: it only posts a LocateToggleTask to the view's handler, so
 * the toggle runs on that handler's thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.CListMapView;

public final class LocateClickListener implements View.OnClickListener {
	final CListMapView view;

	public LocateClickListener(CListMapView view) {
		this.view= view;
	}
	@Override
	public final void onClick(View clickedView) {
		this.view.getHandler(this.view).post(new LocateToggleTask(this));
	}
}
