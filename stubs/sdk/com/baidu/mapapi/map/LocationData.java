/* Stand-in for the Baidu map SDK's LocationData: the fix that MyLocationOverlay shows. */
package com.baidu.mapapi.map;

public final class LocationData {
	public double latitude;
	public double longitude;
	/** Metres. */
	public float accuracy;
	/** Degrees. */
	public float direction;
}
