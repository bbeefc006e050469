/*
 * Background check for new content, run once per thread. It reads the vibrate flag and the last
 * seen ID from the app's default preferences, then requests NewCheck with that ID. On success it
 * saves any real new ID, so the next check starts after it. A nonzero new count is added to a
 * static total, and notification 1 is posted through the receiver's NotificationManager. Tapping
 * the notification opens AlarmAlert with this check's values as extras. Every exception is only
 * logged.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.ralrotra.client2175199.AlarmAlert;
import cn.ralrotra.client2175199.CheckAlarmReceiver;
import unnamed.R;

public final class NewContentCheckThread extends Thread {
	private CheckAlarmReceiver receiver;

	private Context context;

	public NewContentCheckThread(CheckAlarmReceiver receiver, Context context) {
		super();
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public final void run() {
		try {
			ApiClient.log("CheckNewService", "Checking new content..."); //$NON-NLS-1$
			SharedPreferences sharedPrefs = context.getSharedPreferences(
					"cn.ralrotra.client2175199_preferences", //$NON-NLS-1$
					Context.MODE_PRIVATE);
			// On first run vibrate is false and lastID is "0", so the first check asks from ID 0.
			boolean vibrate = sharedPrefs.getBoolean("vibrate", false); //$NON-NLS-1$
			String lastID = sharedPrefs.getString("lastID", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			Context activity = context;
			String postUrl = ApiConfig.getBaseUrl(activity, "") + "/content/NewCheck." //$NON-NLS-1$ //$NON-NLS-2$
					+ ApiConfig.pageExtension
					+ "?ZID=0&LastID=" + lastID + ApiConfig.getCommonParams(activity); //$NON-NLS-1$
			NewContentResponse response = new NewContentResponse(
					HttpHelper.request(activity, postUrl, 0, false, true));
			NewContentInfo info = new NewContentInfo();
			info.newContent = response.content;
			// An empty ID maps to 0. Any other non-numeric ID throws here, so the check ends in
			// the catch before anything is saved or shown.
			info.newLastId = response.lastId.equals("") ? 0 : Long.parseLong(response.lastId);
			info.newContent = response.content;
			info.zhuiType = response.zhuiType;
			info.zhuiId = response.zhuiId;
			ApiClient.log(
					"CheckNewService", "OK,LastID:" + response.lastId + ",newCount:" + response.newCount); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
			if (response.status.success) {
				// Only a non-empty ID other than "0" replaces the stored one, so such a reply
				// never rewinds the saved position.
				if (!response.lastId.equals("0") && !response.lastId.equals("")) {
					lastID = response.lastId;
					SharedPreferences.Editor preferencesEditor = sharedPrefs
							.edit();
					preferencesEditor.putString("lastID", lastID); //$NON-NLS-1$
					preferencesEditor.commit();
				}
				int newCount = response.newCount;
				ApiClient.log(
						"CheckNewService", "OK,LastID:" + lastID + ",newCount:" + newCount); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
				// A zero count posts nothing, but the stored ID has already been updated above.
				if (newCount != 0) {
					// Static running total, added to on each check; nothing here resets it.
					CheckAlarmReceiver.newCount += newCount;
					CharSequence tickerText = context
							.getString(R.string.weiboSingular);
					CharSequence contentTitle; // message title
					CharSequence contentText; // message body
					long when = System.currentTimeMillis(); // send time
					contentTitle = new StringBuilder(context.getString(R.string.newTitle)).append(context.getString(R.string.weiboSingular)).append(context.getString(R.string.newContent)).toString();
					contentText = response.content;
					Intent notificationIntent;

					notificationIntent = new Intent(context,
							AlarmAlert.class);
					PendingIntent contentIntent;
					Bundle bundle = new Bundle();
					// scid and softId are not assigned in this method, so they carry whatever
					// NewContentInfo starts them with.
					bundle.putInt("SCID", info.scid); //$NON-NLS-1$
					bundle.putInt("SoftID", info.softId); //$NON-NLS-1$
					bundle.putLong("NewLastID", info.newLastId); //$NON-NLS-1$
					bundle.putString("NewContent", info.newContent); //$NON-NLS-1$
					bundle.putInt("ZhuiType", info.zhuiType); //$NON-NLS-1$
					bundle.putInt("ZhuiID", info.zhuiId);
					notificationIntent.putExtras(bundle);
					// Request code 0 with FLAG_UPDATE_CURRENT makes each check's extras replace
					// those of the previous pending intent.
					contentIntent = PendingIntent.getActivity(context, 0,
							notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT); // opens AlarmAlert when tapped, with this check's extras
					Notification m = new Notification(R.drawable.icon,
							tickerText, when);
					m.defaults |= Notification.DEFAULT_SOUND; // use
																// sound
																// reminder
					if (vibrate) {
						m.defaults |= Notification.DEFAULT_VIBRATE; // use
																	// vibrating
																	// reminders
					}
					m.flags |= Notification.FLAG_AUTO_CANCEL;
					// The builder's result replaces the first Notification, and only its defaults
					// bits carry over: sound, plus vibration when enabled.
					m = new Notification.Builder(context).setSmallIcon(R.drawable.icon).setTicker(tickerText).setWhen(when).setDefaults(m.defaults).setAutoCancel(true).setContentTitle(contentTitle)
							.setContentText(contentText).setContentIntent(contentIntent).build();
					ApiClient.log("CheckNewService", "Ready notify:" //$NON-NLS-1$ //$NON-NLS-2$
							+ newCount);
					// The fixed ID 1 makes each new notification replace the previous one rather
					// than stack.
					receiver.notificationManager.notify(1, m); // Display Notification
				}
			}

		} catch (Exception e) {
			ApiClient.log("CheckNewService", "error2:" + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

}
