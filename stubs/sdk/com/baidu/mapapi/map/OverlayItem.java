/* Stand-in for the Baidu map SDK's OverlayItem: one marker's point, title and snippet. */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class OverlayItem {
	private final GeoPoint point;
	public final String title;
	public final String snippet;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
		this.snippet = snippet;
	}

	public GeoPoint getPoint() {
		return point;
	}
}
