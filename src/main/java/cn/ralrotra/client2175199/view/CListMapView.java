/*
 * Builds a vertical layout with a map over a locate button. The map manager, map view and popup
 * are static, so each new instance replaces the map view that getMapView returns to every caller.
 * The constructor reads the host activity's result and creates the map, the location client with
 * its listener and the button. It then runs MapSetupTask and hooks the activity's resume, pause,
 * save-state and destroy events. Helper classes reach the instance's private state through the
 * static accessors that take the view as their first argument.
 */
package cn.ralrotra.client2175199.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

import java.util.ArrayList;

import unnamed.ApiResult;
import unnamed.CListMapDestroyCallback;
import unnamed.CListMapItemizedOverlay;
import unnamed.CListMapLocationListener;
import unnamed.CListMapResumeCallback;
import unnamed.CListMapSaveStateCallback;
import unnamed.LocateClickListener;
import unnamed.MapGeneralListener;
import unnamed.MapPauseHelper;
import unnamed.MapSetupTask;

/**
 * A map with one marker per feed item and a button that follows the device's location. The map
 * and its popup are kept statically, one for the app. The items are the page's fetched result.
 */
public final class CListMapView extends LinearLayout {
	/**
	 * Created and initialised only once per process, on the application context rather than the
	 * activity.
	 */
	private static BMapManager mapManager;
	/**
	 * Overwritten by every constructor call, so it always refers to the most recently built map.
	 */
	private static MapView mapView;
	private static View popupView;
	private LocationClient locationClient;
	private LocationData locationData = new LocationData();
	private MyLocationOverlay myLocationOverlay;
	private MapController mapController;
	private Handler handler = new Handler();
	/**
	 * Raw list that this class never fills; the helpers that get it through getOverlays own its
	 * contents.
	 */
	private ArrayList overlays = new ArrayList();
	/**
	 * Minus one means no marker is selected.
	 */
	private int selectedIndex = -1;
	private ApiResult result;
	private CListMapItemizedOverlay overlay;
	private boolean locating;
	private View locateButton;

	public CListMapView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// The context must be a BaseActivity, or this cast throws ClassCastException.
		BaseActivity activity = (BaseActivity) context;
		result = activity.result;
		// Later instances reuse the manager, so init runs only for the first one.
		if (mapManager == null) {
			mapManager = new BMapManager(context.getApplicationContext());
			mapManager.init(new MapGeneralListener());
		}
		mapView = new MapView(context);
		mapController = mapView.getController();
		myLocationOverlay = new MyLocationOverlay();
		locationClient = new LocationClient(context);
		locationClient.registerLocationListener(new CListMapLocationListener(this));
		locateButton = new ImageView(context);
		locateButton.setBackgroundResource(R.drawable.locate_off);
		locateButton.setOnClickListener(new LocateClickListener(this));
		// A height of 0 with weight 1 gives the map all the height the button leaves over.
		addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(locateButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Called with run(), not on a new thread, so setup happens on the constructor's thread
		// after the map, controller and overlay fields exist.
		new MapSetupTask(this).run();
		activity.setOnResumeListener(new CListMapResumeCallback(this));
		activity.setOnPauseListener(new MapPauseHelper(this));
		activity.setOnSaveStateListener(new CListMapSaveStateCallback(this));
		activity.setOnDestroyListener(new CListMapDestroyCallback(this));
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

	public static BaseActivity getActivity(CListMapView view) {
		return (BaseActivity) view.getContext();
	}

	public static boolean isLocating(CListMapView view) {
		return view.locating;
	}

	public static void setLocating(CListMapView view, boolean locating) {
		view.locating = locating;
	}

	/**
	 * Puts the layer that shows the device's own position on the map, once.
	 */
	public static void configureLocation(CListMapView view) {
		// Acts on the static map, the one built last; the contains check keeps repeated calls from
		// adding the layer twice.
		if (!mapView.getOverlays().contains(view.myLocationOverlay))
			mapView.getOverlays().add(view.myLocationOverlay);
	}

	public static View getLocateButton(CListMapView view) {
		return view.locateButton;
	}
}
