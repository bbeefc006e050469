/*
 * Passes a saved Bundle to the shared CListMapView map's onRestoreInstanceState; the constructor
 * argument is not stored.
 */
package unnamed;

import android.os.Bundle;

import cn.ralrotra.client2175199.view.CListMapView;

public class MapRestoreHelper {
	public MapRestoreHelper(CListMapView mapView) {

	}

	public void restoreMapState(Bundle objectHolder) {
		CListMapView.getMapView().onRestoreInstanceState(objectHolder);
	}
}
