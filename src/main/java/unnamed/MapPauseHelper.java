package unnamed;

import cn.ralrotra.client2175199.view.CListMapView;

public class MapPauseHelper {
	public MapPauseHelper(CListMapView mapView) {
	}

	public void pauseMap() {
		CListMapView.getMapView().onPause();
	}
}
