/*
 * Stand-in for the Baidu map SDK's BMapManager, the map engine: no map is rendered and no key is
 * checked here. It tells its listener when the device has no network, which the map would need.
 */
package com.baidu.mapapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class BMapManager {
	private final Context context;

	public BMapManager(Context context) {
		this.context = context;
	}

	public void init(MKGeneralListener listener) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected())
			listener.onGetNetworkState(2); // the engine's code for a network error
	}
}
