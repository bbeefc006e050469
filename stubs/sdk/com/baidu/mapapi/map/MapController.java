/* Stand-in for the Baidu map SDK's MapController: keeps a map's zoom level, centre and click switch. */
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapController {
	int zoom;
	GeoPoint center;
	private boolean clickEnabled;

	MapController() {
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
	}

	public void enableClick(boolean enabled) {
		clickEnabled = enabled;
	}

	/** Moves the centre to point; msg, when given, is sent once the move is done. */
	public void animateTo(GeoPoint point, Message msg) {
		// The centre jumps at once and msg is sent now; the SDK animates the move first.
		center = point;
		if (msg != null)
			msg.sendToTarget();
	}
}
