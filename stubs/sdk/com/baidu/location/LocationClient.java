/*
 * Stand-in for the Baidu location SDK's LocationClient: the device's position comes from Android's
 * LocationManager, whose newest last known fix is handed to the registered listeners.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;

public final class LocationClient {
	private final Context context;
	private final ArrayList listeners = new ArrayList();
	private boolean started;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public boolean isStarted() {
		return started;
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	/**
	 * Listeners are called at once on this thread, whether start() was called or not; the Baidu
	 * SDK needs a started client and answers later.
	 */
	public void requestLocation() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location newest = null;
		for (String provider : manager.getProviders(true)) {
			Location location = manager.getLastKnownLocation(provider);
			if (location != null && (newest == null || location.getTime() > newest.getTime()))
				newest = location;
		}
		if (newest == null)
			return;
		BDLocation fix = new BDLocation(newest);
		for (Object listener : listeners)
			((BDLocationListener) listener).onReceiveLocation(fix);
	}
}
