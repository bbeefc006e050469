package cn.ralrotra.client2175199.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import java.util.ArrayList;

import unnamed.ApiResult;
import unnamed.CListMapItemizedOverlay;

/**
 * A map with one marker per feed item and a button that follows the device's location. The map
 * and its popup are kept statically, one for the app.
 */
public final class CListMapView extends LinearLayout {
	private static MapView mapView;
	private static View popupView;
	private LocationClient locationClient;
	private LocationData locationData = new LocationData();
	private MyLocationOverlay myLocationOverlay;
	private MapController mapController;
	private Handler handler = new Handler();
	private ArrayList overlays = new ArrayList();
	private int selectedIndex = -1;
	private ApiResult result;
	private CListMapItemizedOverlay overlay;
	private OverlayItem locationItem;
	private boolean locating;
	private View locateButton;

	public CListMapView(Context context) {
		super(context);
	}

	public static MapView getMapView() {
		return mapView;
	}

	public static View getPopupView() {
		return popupView;
	}

	public static void setPopupView(View view) {
		popupView = view;
	}

	public static LocationClient getLocationClient(CListMapView view) {
		return view.locationClient;
	}

	public static LocationData getLocationData(CListMapView view) {
		return view.locationData;
	}

	public static MyLocationOverlay getMyLocationOverlay(CListMapView view) {
		return view.myLocationOverlay;
	}

	public static MapController getMapController(CListMapView view) {
		return view.mapController;
	}

	public static Handler getHandler(CListMapView view) {
		return view.handler;
	}

	public static ArrayList getOverlays(CListMapView view) {
		return view.overlays;
	}

	public static int getSelectedIndex(CListMapView view) {
		return view.selectedIndex;
	}

	public static void setSelectedIndex(CListMapView view, int selectedIndex) {
		view.selectedIndex = selectedIndex;
	}

	public static Context getContext(CListMapView view) {
		return view.getContext();
	}

	public static ApiResult getResult(CListMapView view) {
		return view.result;
	}

	public static void setOverlay(CListMapView view, CListMapItemizedOverlay overlay) {
		view.overlay = overlay;
	}

	public static CListMapItemizedOverlay getOverlay(CListMapView view) {
		return view.overlay;
	}

	public static OverlayItem getLocationItem(CListMapView view) {
		return view.locationItem;
	}

	public static BaseActivity getActivity(CListMapView view) {
		return (BaseActivity) view.getContext();
	}

	public static boolean isLocating(CListMapView view) {
		return view.locating;
	}

	public static void setLocating(CListMapView view, boolean locating) {
		view.locating = locating;
	}

	public static void configureLocation(CListMapView view) {
		// GAP: map-pay
	}

	public static View getLocateButton(CListMapView view) {
		return view.locateButton;
	}
}
