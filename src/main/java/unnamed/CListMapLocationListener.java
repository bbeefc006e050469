/*
 * Copies each location fix into the view's location data and pushes it to the my-location overlay.
 * It then refreshes the map and animates the camera to the fix. A null fix is ignored, and POI
 * callbacks do nothing.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListMapView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class CListMapLocationListener implements BDLocationListener {
	private CListMapView view;
	
	public CListMapLocationListener(CListMapView cListMapView){
		view = cListMapView;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		if (location != null) {
			CListMapView.getLocationData(view).latitude = location.getLatitude();
			CListMapView.getLocationData(view).longitude = location.getLongitude();
			CListMapView.getLocationData(view).accuracy = location.getRadius();
			CListMapView.getLocationData(view).direction = location.getDerect();
			CListMapView.getMyLocationOverlay(view).setData(CListMapView.getLocationData(view));

			// 更新地图视图
			CListMapView.getMapView().refresh();
			
			// Converts degrees to microdegrees for GeoPoint, so 31.25 becomes 31250000. A message
			// with what set to 1 from the view's handler is passed to animateTo.
			CListMapView.getMapController(view).animateTo(new GeoPoint((int)(CListMapView.getLocationData(view).latitude*1e6),
					(int)(CListMapView.getLocationData(view).longitude*1e6)),CListMapView.getHandler(view).obtainMessage(1));
		}
	}

	@Override
	public final void onReceivePoi(BDLocation location) {
	}
}
