/* Stand-in for the Baidu map SDK's MyLocationOverlay: the layer showing the device's own fix and compass. */
package com.baidu.mapapi.map;

public final class MyLocationOverlay {
	private LocationData data;
	private boolean compass;

	public void setData(LocationData data) {
		this.data = data;
	}

	public void enableCompass() {
		compass = true;
	}

	public void disableCompass() {
		compass = false;
	}
}
