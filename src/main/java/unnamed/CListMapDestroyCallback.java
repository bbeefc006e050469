/*
 * Tears down map resources when the host is destroyed. It stops the view's location client if one
 * exists, then destroys the shared map view.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListMapView;

public final class CListMapDestroyCallback implements DestroyListener {
	private CListMapView view;

	public CListMapDestroyCallback(CListMapView cListMapView) {
		view = cListMapView;
	}

	@Override
	public final void onDestroy() {
		if(CListMapView.getLocationClient(view) != null)
			CListMapView.getLocationClient(view).stop();
		CListMapView.getMapView().destroy();
	}
}
