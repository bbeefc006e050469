/*
 * Sets up the map for the view's result. It centres the map on the first feed item at zoom 14,
 * turns on clicks and zoom controls, adds a marker overlay built from all feed items and
 * refreshes. It then adds a hidden popup view to the map.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListMapView;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapSetupTask implements Runnable {
	
	private CListMapView view;
	
	public MapSetupTask(CListMapView view) {
		
		this.view= view;
	}
	@Override
	public final void run() {
		// centre on the first item, coordinates in micro-degrees
		GeoPoint geoPoint = new GeoPoint((int) (1000000.0D * Double.parseDouble(this.view.getResult(this.view).feedItems.get(0).data.mapItem.latitude)), (int) (1000000.0D * Double.parseDouble(this.view.getResult(this.view).feedItems
				.get(0).data.mapItem.longitude)));
		this.view.getMapController(this.view).setZoom(14);
		this.view.getMapController(this.view).setCenter(geoPoint);
		this.view.getMapController(this.view).enableClick(true);
		this.view.getMapView().setBuiltInZoomControls(true);
		Drawable drawable = this.view.getResources().getDrawable(R.drawable.map_marker);
		// Bounds are set to the drawable's own size so the markers have a size to draw at.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		CListMapView.setOverlay(this.view, new CListMapItemizedOverlay(this.view, drawable, this.view.getResult(this.view).feedItems, this.view.getMapView()));

		this.view.getMapView().getOverlays().add(CListMapView.getOverlay(this.view));
		CListMapView.getOverlay(this.view).addItem(CListMapView.getOverlays(this.view));
		this.view.getMapView().refresh();
		
		// The popup is inflated once and added hidden.
		CListMapView.setPopupView(CListMapView.getActivity(this.view).getLayoutInflater().inflate(R.layout.map_popup, null));
		// Added wrapping its content, with a null geo point and an offset of 0.
		this.view.getMapView().addView(CListMapView.getPopupView(), new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0));
		CListMapView.getPopupView().setVisibility(View.GONE);
	}
}
