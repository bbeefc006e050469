/*
 * Action listener that pauses the map view CListMapView shares; the constructor argument is
 * ignored.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListMapView;

public class MapPauseHelper implements ActionListener {
	public MapPauseHelper(CListMapView mapView) {
	}

	@Override
	public void onAction() {
		CListMapView.getMapView().onPause();
	}
}
