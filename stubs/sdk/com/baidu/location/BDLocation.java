/* Stand-in for the Baidu location SDK's BDLocation: one fix, read from an Android Location. */
package com.baidu.location;

import android.location.Location;

public final class BDLocation {
	private final Location location;

	BDLocation(Location location) {
		this.location = location;
	}

	public double getLatitude() {
		return location.getLatitude();
	}

	public double getLongitude() {
		return location.getLongitude();
	}

	/** Accuracy in metres. */
	public float getRadius() {
		return location.getAccuracy();
	}

	/** Bearing in degrees. */
	public float getDerect() {
		return location.getBearing();
	}
}
