package cn.ralrotra.client2175199;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CheckNewServiceBinder;

/**
 * Polls the server for new content at the interval set in the local settings (ApiType "http").
 */
public final class CheckNewService extends Service {
	@Override
	public final IBinder onBind(Intent intent) {
		return new CheckNewServiceBinder(this);
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// GAP: options
		return super.onStartCommand(intent, flags, startId);
	}
}
