/*
 * Stand-in for the Baidu map SDK's MapView: no map is drawn. A plain FrameLayout that keeps its
 * overlays, its controller (zoom and centre, saved and restored with the instance state) and the
 * child views placed on it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public final class MapView extends FrameLayout {
	private final ArrayList overlays = new ArrayList();
	private final MapController controller = new MapController();
	private boolean builtInZoomControls;
	private boolean paused;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public void setBuiltInZoomControls(boolean on) {
		builtInZoomControls = on;
	}

	public void refresh() {
		invalidate();
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}

	/**
	 * Here only overlays and child views are dropped; the SDK's destroy also frees its native map
	 * engine.
	 */
	public void destroy() {
		overlays.clear();
		removeAllViews();
	}

	public void onSaveInstanceState(Bundle out) {
		out.putInt("map_zoom", controller.zoom);
		if (controller.center != null) {
			out.putInt("map_latitude", controller.center.getLatitudeE6());
			out.putInt("map_longitude", controller.center.getLongitudeE6());
		}
	}

	public void onRestoreInstanceState(Bundle in) {
		controller.zoom = in.getInt("map_zoom", controller.zoom);
		if (in.containsKey("map_latitude"))
			controller.center = new GeoPoint(in.getInt("map_latitude"), in.getInt("map_longitude"));
	}

	/** Places a child view at a map point; alignment says which part of the child sits on it. */
	public static final class LayoutParams extends FrameLayout.LayoutParams {
		public final GeoPoint point;
		public final int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
