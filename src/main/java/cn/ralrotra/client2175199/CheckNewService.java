/*
 * Each start cancels the pending check alarm, then either stops when background notification is
 * off or sets one RTC_WAKEUP alarm a poll interval ahead, moved to the start hour if it falls
 * outside the allowed hours.
 */
package cn.ralrotra.client2175199;

import java.util.Calendar;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import unnamed.CheckNewServiceBinder;

/**
 * Polls the server for new content at the interval set in the local settings (ApiType "http"):
 * each start schedules the next CheckAlarmReceiver alarm within the start and end hours, and each
 * alarm starts the service again.
 */
public final class CheckNewService extends Service {
	@Override
	public final IBinder onBind(Intent intent) {
		return new CheckNewServiceBinder(this);
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// The same file that LocalSettingsActivity edits.
		SharedPreferences prefs = getSharedPreferences("cn.ralrotra.client2175199_preferences", MODE_PRIVATE);
		AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The same request code and intent every time, so cancel matches the alarm set by an
		// earlier start.
		PendingIntent check = PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class), 0);
		// Cancelling first keeps at most one check alarm pending.
		alarms.cancel(check);
		if (!prefs.getBoolean("bgnotification", true)) {
			stopSelf();
			return START_NOT_STICKY;
		}
		// The settings store hours and interval as strings, as the list preferences save them.
		int start = Integer.parseInt(prefs.getString("starttime", "8"));
		int end = Integer.parseInt(prefs.getString("endtime", "22"));
		Calendar next = Calendar.getInstance();
		// Interval minutes times 60000 gives milliseconds; e.g. 15 gives 900000.
		next.setTimeInMillis(System.currentTimeMillis() + Long.parseLong(prefs.getString("interval", "15")) * 60000);
		int hour = next.get(Calendar.HOUR_OF_DAY);
		// the hours may run over midnight (start after end)
		if (start <= end ? hour < start || hour >= end : hour < start && hour >= end) {
			// Past the end hour the next window opens tomorrow; e.g. with 8 to 22, a next time of
			// 23:10 becomes 08:00 tomorrow, while 06:30 becomes 08:00 today; over midnight, 22 to
			// 6, a time of 12:00 becomes 22:00 today.
			if (hour >= start)
				next.add(Calendar.DAY_OF_MONTH, 1);
			next.set(Calendar.HOUR_OF_DAY, start);
			next.set(Calendar.MINUTE, 0);
			next.set(Calendar.SECOND, 0);
		}
		alarms.set(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), check);
		// Sticky, so the system restarts the service, and with it the scheduling, if it is killed.
		return START_STICKY;
	}
}
