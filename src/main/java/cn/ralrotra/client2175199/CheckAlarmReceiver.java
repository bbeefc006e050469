/*
 * On each alarm, starts one new-content check on a background thread and then restarts
 * CheckNewService, which cancels this alarm and schedules the next.
 */
package cn.ralrotra.client2175199;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NewContentCheckThread;

/**
 * Runs one new-content check on each alarm; the thread notifies through notificationManager.
 * Then CheckNewService schedules the next alarm.
 */
public final class CheckAlarmReceiver extends BroadcastReceiver {
	public static int newCount;
	public NotificationManager notificationManager;

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Stored before the thread starts, since the thread gets this receiver and notifies
		// through this field.
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		new NewContentCheckThread(this, context).start();
		// Starting the service is what keeps the polling going; without it no further alarm would
		// be set.
		context.startService(new Intent(context, CheckNewService.class));
	}
}
