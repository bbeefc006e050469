package cn.ralrotra.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push connection that receives new-content messages (ApiType "socket").
 */
public final class TuisongService extends Service {
	@Override
	public final IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// GAP: options
		return super.onStartCommand(intent, flags, startId);
	}
}
