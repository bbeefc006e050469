package cn.ralrotra.client2175199;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runs one new-content check on each alarm; the thread notifies through notificationManager.
 */
public final class CheckAlarmReceiver extends BroadcastReceiver {
	public static int newCount;
	public NotificationManager notificationManager;

	@Override
	public final void onReceive(Context context, Intent intent) {
		// GAP: options
	}
}
