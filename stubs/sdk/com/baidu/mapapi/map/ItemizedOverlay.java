/*
 * Stand-in for the Baidu map SDK's ItemizedOverlay: a layer of markers. Nothing is drawn, so the
 * default marker and the map are not kept; the items are.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay {
	private final ArrayList items = new ArrayList();

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
	}

	public void addItem(List items) {
		this.items.addAll(items);
	}

	/** A tap on item index; true when handled. */
	protected boolean onTap(int index) {
		return false;
	}

	/** A tap on the map at point; true when handled. */
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
