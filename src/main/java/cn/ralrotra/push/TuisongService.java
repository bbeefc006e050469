/*
 * A started service that, on a background thread, requests the push address with the current
 * main.pushToken. The first line of the answer replaces main.pushToken before ServiceStarterTask
 * runs. Each further line starts one NewContentCheckThread with a fresh CheckAlarmReceiver. Any
 * failure, including a failed request, is only logged.
 */
package cn.ralrotra.push;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.ralrotra.client2175199.CheckAlarmReceiver;
import cn.ralrotra.client2175199.main;
import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.HttpHelper;
import unnamed.NewContentCheckThread;
import unnamed.ServiceStarterTask;

/**
 * The push connection that receives new-content messages (ApiType "socket"). The server answers
 * the connection with the push token on the first line, which is kept in main.pushToken and bound
 * by ServiceStarterTask, then one line for each message; a message runs the same new-content check
 * as the http mode's alarm.
 */
public final class TuisongService extends Service implements Runnable {
	@Override
	public final IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// Network work runs off the main thread. Every start command starts another thread, so
		// several requests can be running at once.
		new Thread(this).start();
		// START_STICKY asks the system to recreate the service after it is killed, which calls
		// onStartCommand again.
		return START_STICKY;
	}

	@Override
	public final void run() {
		try {
			String url = ApiConfig.getBaseUrl(this, "") + "/apns/Push." + ApiConfig.pageExtension + "?TOKEN=" + main.pushToken + ApiConfig.getCommonParams(this);
			String[] lines = HttpHelper.request(this, url, 0, false, false).split("\n");
			main.pushToken = lines[0];
			new ServiceStarterTask(this).run();
			// Index 0 is the token, so the loop starts at 1. Only the number of remaining lines
			// matters; their text is not read.
			for (int i = 1; i < lines.length; i++) {
				CheckAlarmReceiver receiver = new CheckAlarmReceiver();
				// The receiver is built directly rather than by a broadcast, so its notification
				// manager is set by hand before the thread gets it.
				receiver.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
				new NewContentCheckThread(receiver, this).start();
			}
		} catch (Exception e) {
			ApiClient.log("TuisongService", String.valueOf(e));
		}
	}
}
