/*
 * Drives the option screens and the new-content checks under Robolectric by clicking rows and
 * calling listeners, then reads back what the app did through Robolectric shadows: started
 * activities and services, scheduled alarms, toasts, dialogs and posted notifications. openOptions
 * reaches OptionListActivity the way a user does, through the home page's menu grid, so every
 * options test first runs Launch.launch. Background work is followed with Launch.waitFor, which
 * idles the main looper until a condition holds or 20 s pass. Versions, URLs, texts and the ids
 * 101 and 102 must match what StubServer serves, so changing its answers means changing these
 * assertions.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.ralrotra.client2175199.AlarmAlert;
import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.CheckAlarmReceiver;
import cn.ralrotra.client2175199.CheckNewService;
import cn.ralrotra.client2175199.LocalSettingsActivity;
import cn.ralrotra.client2175199.ManageAccountActivity;
import cn.ralrotra.client2175199.OptionListActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.ShareActivity;
import cn.ralrotra.client2175199.main;
import cn.ralrotra.client2175199.wxapi.WXEntryActivity;
import cn.ralrotra.push.TuisongService;
import com.google.zxing.client.android.CaptureActivity;
import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.NewContentCheckThread;

/**
 * The options reached from the home page's "More" row, local settings, update check, sharing and
 * new-content notifications, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionsTest {
	/**
	 * The Robolectric application of the running test; its package manager, preferences, services
	 * and notification manager are where most results are read back.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void moreRowOpensTheOptionsWhoseRowsOpenTheirScreens() throws Exception {
		OptionListActivity options = openOptions();
		ListView list = options.listView;
		ArrayList<String> texts = new ArrayList<String>();
		Launch.collectTexts(list, texts);
		assertEquals("[Home, Local settings, Check for update, Scanner, Share, Account]", texts.toString());
		ShadowActivity shadow = Shadows.shadowOf(options);
		// Entries line up with the row texts above; the null leaves out Check for update, which
		// answers with a dialog rather than a started activity, as the next test shows.
		Class[] opened = { main.class, LocalSettingsActivity.class, null, CaptureActivity.class, ShareActivity.class, ManageAccountActivity.class };
		for (int row = 0; row < opened.length; row++)
			if (opened[row] != null) {
				// getNextStartedActivity removes the intent it returns, so each row is checked
				// only against the activity that its own click started.
				list.getChildAt(row).performClick();
				assertEquals(opened[row].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			}

		// With HideAccount set, the Account row is left out: 6 rows become 5.
		Intent hidden = new Intent(app, OptionListActivity.class).putExtra("HideAccount", true);
		ListView shortList = Robolectric.buildActivity(OptionListActivity.class, hidden).setup().get().listView;
		// A ListView with footers counts them in getCount, so they are subtracted to leave only
		// the option rows.
		assertEquals(5, shortList.getCount() - shortList.getFooterViewsCount());
	}

	@Test
	public void updateCheckOffersTheNewerVersionForDownload() throws Exception {
		OptionListActivity options = openOptions();
		// Row 2 is Check for update; its answer arrives after background work, hence the wait for
		// a dialog.
		options.listView.getChildAt(2).performClick();
		Launch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Only the end of the message is compared, and the full-width colons are part of the
		// expected text.
		assertTrue(Shadows.shadowOf(dialog).getMessage().toString().endsWith("Version code：2\nVersion name：1.1"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The download starts only after the positive button, and it is waited for rather than
		// read at once.
		Launch.waitFor(() -> Shadows.shadowOf(options).peekNextStartedActivity() != null);
		Intent download = Shadows.shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1:18080/downloads/client-1.1.apk", download.getDataString());
	}

	@Test
	public void updateCheckShowsTheServersMessageWhenThereIsNoneAndAnErrorWhenItFails() throws Exception {
		OptionListActivity options = openOptions();
		// Raising the installed versionCode to 2, the server's version code seen in the previous
		// test, makes the check find nothing newer, so a toast comes instead of a dialog.
		PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		info.versionCode = 2;
		options.listView.getChildAt(2).performClick();
		Launch.waitFor(() -> "You have the latest version".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		// Stopping the server makes the same check fail and show err_msg; the restart sits in
		// finally so that a timed-out wait does not leave the server down.
		StubServer.stop();
		try {
			options.listView.getChildAt(2).performClick();
			Launch.waitFor(() -> app.getString(R.string.err_msg).equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			StubServer.start();
		}
	}

	@Test
	public void localSettingsShowAndKeepTheChoicesAndRunTheService() throws Exception {
		LocalSettingsActivity settings = Robolectric.buildActivity(LocalSettingsActivity.class).setup().get();
		CheckBoxPreference notify = (CheckBoxPreference) settings.findPreference("bgnotification");
		ListPreference interval = (ListPreference) settings.findPreference("interval");
		ListPreference start = (ListPreference) settings.findPreference("starttime");
		CheckBoxPreference vibrate = (CheckBoxPreference) settings.findPreference("vibrate");
		assertEquals("[Background notification, On, Check interval, 15 minutes, Start time, 8:00, End time, 22:00, Vibrate, Off]", shown(settings));

		ShadowApplication shadow = Shadows.shadowOf(app);
		// Calling the listener directly skips ListPreference's own setValue, so the "30 minutes"
		// shown later and the "30" stored below can only come from what the activity's listener
		// does; a new interval stops and restarts CheckNewService.
		interval.getOnPreferenceChangeListener().onPreferenceChange(interval, "30");
		assertEquals(CheckNewService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
		assertEquals(CheckNewService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
		start.getOnPreferenceChangeListener().onPreferenceChange(start, "6");
		// onClick is protected on CheckBoxPreference, hence the reflective call; it toggles the
		// box as a tap would, and turning background notification off stops CheckNewService.
		ReflectionHelpers.callInstanceMethod(notify, "onClick");
		assertEquals(CheckNewService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
		ReflectionHelpers.callInstanceMethod(vibrate, "onClick");
		assertEquals("[Background notification, Off, Check interval, 30 minutes, Start time, 6:00, End time, 22:00, Vibrate, On]", shown(settings));

		// The name is the package name plus "_preferences", the default preferences file that the
		// settings screen writes to.
		SharedPreferences prefs = app.getSharedPreferences("cn.ralrotra.client2175199_preferences", 0);
		assertEquals("30", prefs.getString("interval", ""));
		assertEquals("6", prefs.getString("starttime", ""));
		assertFalse(prefs.getBoolean("bgnotification", true));
		assertTrue(prefs.getBoolean("vibrate", false));
	}

	@Test
	public void shareSendsTheChoiceToTheServerAndOpensItsAnswer() throws Exception {
		StubServer.start();
		ActionItem story = new ActionItem();
		story.title = "Harbour festival opens";
		story.sourceId = "http://127.0.0.1:18080/story1";
		// The story reaches ShareActivity as the serializable "ActionItem" extra.
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("ActionItem", story)).setup().get();
		// Row 2 leads to a page of type 3 whose single item, type 101, holds an sms: link.
		Intent page = shareTo(share, 2);
		assertEquals(BaseActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(3, page.getIntExtra("ShareType", 0));
		ActionItem send = ((ApiResult) page.getSerializableExtra("ApiFormShowList")).items.get(0);
		assertEquals(101, send.type);
		// The body is the title, a space and the story's sourceId, percent-encoded: space becomes
		// %20, ":" becomes %3A and "/" becomes %2F.
		assertEquals("sms:?body=Harbour%20festival%20opens%20http%3A%2F%2F127.0.0.1%3A18080%2Fstory1", send.sourceId);
		// ShareActivity finishes once it has handed the server's answer to BaseActivity.
		assertTrue(share.isFinishing());
	}

	@Test
	public void weChatShareGoesThroughWeChatWhenItIsInstalled() throws Exception {
		StubServer.start();
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		((ListView) share.findViewById(R.id.page_list)).performItemClick(null, 0, 0);
		assertEquals("WeChat is not installed", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// installPackage registers the package with the shadow package manager, so the row 1 share
		// then gets a server answer whose item is of type 105.
		Shadows.shadowOf(app.getPackageManager()).installPackage(weChat);
		Intent page = shareTo(share, 1);
		ActionItem send = ((ApiResult) page.getSerializableExtra("ApiFormShowList")).items.get(0);
		assertEquals(105, send.type);
		// Pressing send on the page built from that answer ends in a WXEntryActivity start, which
		// is waited for because it follows background work.
		Robolectric.buildActivity(BaseActivity.class, page).setup().get().findViewById(R.id.sendButton).performClick();
		Launch.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
		Intent answer = Shadows.shadowOf(app).getNextStartedActivity();
		assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
		// Creating WXEntryActivity with that intent is enough for it to show the "Shared" toast.
		Robolectric.buildActivity(WXEntryActivity.class, answer).create();
		assertEquals("Shared", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mainStartsTheCheckWhichNotifiesOfNewContentWithinTheHours() throws Exception {
		Launch.launch();
		Launch.waitFor(() -> Shadows.shadowOf(app).peekNextStartedService() != null);
		assertEquals(CheckNewService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());

		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		SharedPreferences prefs = app.getSharedPreferences("cn.ralrotra.client2175199_preferences", 0);
		// The check window is set to start two hours from now and end three hours from now,
		// wrapping past midnight with % 24: at hour 23 it becomes 1 to 2. Vibrate is turned on for
		// the DEFAULT_VIBRATE check below.
		prefs.edit().putString("starttime", "" + (hour + 2) % 24).putString("endtime", "" + (hour + 3) % 24).putBoolean("vibrate", true).commit();
		// startCommand(0, 1) passes flags 0 and start id 1.
		Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1);
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		// Since now is before the window, the alarm is set for the window's start: hour + 2,
		// minute 0.
		assertEquals((hour + 2) % 24, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, at.get(Calendar.MINUTE));
		Intent fire = Shadows.shadowOf(alarm.operation).getSavedIntent();
		assertEquals(CheckAlarmReceiver.class.getName(), fire.getComponent().getClassName());

		// an earlier notification's intent is still there; the new one carries this check's content
		PendingIntent.getActivity(app, 0, new Intent(app, AlarmAlert.class).putExtra("NewContent", "Harbour festival opens"), 0);
		new CheckAlarmReceiver().onReceive(app, fire);
		Launch.waitFor(() -> notifications().size() == 1);
		Notification notification = notifications().get(0);
		assertEquals("You have post new updates", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("New tram line", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertTrue((notification.defaults & Notification.DEFAULT_VIBRATE) != 0);
		Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, open).setup().get();
		assertEquals("[New tram line]", shown(alert));
		// 102 is the newest content id, the one the next test relies on.
		assertEquals(102L, open.getLongExtra("NewLastID", 0));
	}

	@Test
	public void nothingNewPostsNoNotificationAndKeepsTheLastId() throws Exception {
		StubServer.start();
		SharedPreferences prefs = app.getSharedPreferences("cn.ralrotra.client2175199_preferences", 0);
		CheckAlarmReceiver receiver = new CheckAlarmReceiver();
		// The receiver is used without onReceive, so its notificationManager field is filled in by
		// hand before the thread runs.
		receiver.notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		prefs.edit().putString("lastID", "102").commit();
		// run() is called on the test thread, so the check finishes before the assertions and
		// needs no waitFor.
		new NewContentCheckThread(receiver, app).run();
		assertEquals(0, notifications().size());
		assertEquals("102", prefs.getString("lastID", ""));
		// A stored lastID of 102 matches the newest id and posts nothing; going back to 101 makes
		// one notification and moves lastID up to 102 again.
		prefs.edit().putString("lastID", "101").commit();
		new NewContentCheckThread(receiver, app).run();
		assertEquals(1, notifications().size());
		assertEquals("102", prefs.getString("lastID", ""));
	}

	@Test
	public void pushServiceKeepsItsTokenAndTurnsMessagesIntoNotifications() throws Exception {
		StubServer.start();
		// Emptying the token first means the assertNotEquals below proves that TuisongService set
		// a new one.
		main.pushToken = "";
		Robolectric.buildService(TuisongService.class).create().startCommand(0, 1);
		Launch.waitFor(() -> notifications().size() == 1);
		assertNotEquals("", main.pushToken);
		assertEquals("New tram line", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	private OptionListActivity openOptions() throws Exception {
		main home = (main) Launch.launch();
		AdapterView menu = main.getMenuGrid(home);
		// The last cell of the home page's menu grid is the "More" row.
		menu.getChildAt(menu.getChildCount() - 1).performClick();
		Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
		// the home page's own dialog (the account made at the first start) is not the options'
		ShadowAlertDialog.reset();
		// The intent the home page started is reused, so any extras it carries reach the options
		// screen.
		return Robolectric.buildActivity(OptionListActivity.class, intent).setup().get();
	}

	/** Clicks a share target and waits for the page that the server's answer opens. */
	private Intent shareTo(ShareActivity share, int row) throws Exception {
		((ListView) share.findViewById(R.id.page_list)).performItemClick(null, row, row);
		Launch.waitFor(() -> Shadows.shadowOf(share).peekNextStartedActivity() != null);
		return Shadows.shadowOf(share).getNextStartedActivity();
	}

	/**
	 * Collects the visible, non-empty texts of a whole window, for comparison as one bracketed,
	 * comma-separated string.
	 */
	private static String shown(android.app.Activity activity) throws Exception {
		ArrayList<String> texts = new ArrayList<String>();
		// A condition that holds at once still idles the main looper one time, so UI updates
		// already posted land before the texts are read.
		Launch.waitFor(() -> true);
		Launch.collectTexts(activity.getWindow().getDecorView(), texts);
		return texts.toString();
	}

	/**
	 * Holds every notification posted so far in this test, which lets the tests count them.
	 */
	private List<Notification> notifications() {
		return Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}
}
