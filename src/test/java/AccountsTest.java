/*
 * Drives the account screens end to end under Robolectric. Each test builds an activity, fills two
 * EditTexts, clicks submit and waits for the request thread. It then checks the latest toast,
 * whether the screen finished, and what the "login" preferences and ApiConfig.loginString hold.
 * StubServer is started before every test. The tests also change the accounts the server holds:
 * they register carol, give bob a new password and rename him to robert.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.widget.EditText;
import android.widget.TextView;

import cn.ralrotra.client2175199.ChangePasswordActivity;
import cn.ralrotra.client2175199.ChangeUsernameActivity;
import cn.ralrotra.client2175199.LoginActivity;
import cn.ralrotra.client2175199.ManageAccountActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.RegActivity;
import cn.ralrotra.client2175199.UserInfoActivity;
import cn.ralrotra.client2175199.main;
import unnamed.ApiConfig;

/**
 * The account screens against the server stand-in and the users of its data file. (Native graphics
 * as in HomePageTest, so that both share one sandbox and so one server.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountsTest {
	/**
	 * Runs before every test, so each one starts with the server accepting requests.
	 */
	@Before
	public void startServer() throws Exception {
		StubServer.start();
	}

	@Test
	public void loginStoresTheSessionAndShowsWhyItFailed() throws Exception {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// With the server stopped, the request fails at the socket, and the toast carries the
		// exception text, which contains "Connection refused".
		StubServer.stop();
		// The finally restarts the server even when the assertion fails, so the rest of this test
		// and later tests still reach it.
		try {
			fill(activity, R.id.username, "alice", R.id.password, "alice123");
			submit(activity, R.id.submit);
			assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
		} finally {
			StubServer.start();
		}
		// The same activity is used again: a wrong password keeps the screen open and stores no
		// session string.
		fill(activity, R.id.username, "alice", R.id.password, "wrong");
		submit(activity, R.id.submit);
		assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertEquals("", login(activity).getString("loginstr", ""));

		fill(activity, R.id.username, "alice", R.id.password, "alice123");
		submit(activity, R.id.submit);
		// Success finishes with RESULT_OK and stores the user name and the session string. That
		// string must equal ApiConfig.loginString and must not be empty.
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
		assertEquals("alice", login(activity).getString("username", ""));
		assertFalse(ApiConfig.loginString.equals(""));
		assertEquals(ApiConfig.loginString, login(activity).getString("loginstr", ""));
	}

	@Test
	public void registerStoresTheNewUserButATakenNameKeepsTheFormOpen() throws Exception {
		RegActivity activity = Robolectric.buildActivity(RegActivity.class).setup().get();
		// alice already exists, so registering that name fails whatever password is given.
		fill(activity, R.id.reg_username, "alice", R.id.reg_password, "other");
		submit(activity, R.id.reg_submit);
		assertEquals("The user name is taken", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// A failed registration writes no user name to the login preferences.
		assertEquals("", login(activity).getString("username", ""));

		fill(activity, R.id.reg_username, "carol", R.id.reg_password, "carol123");
		// Phone and email go through the same two-field helper.
		fill(activity, R.id.reg_phone, "5550102", R.id.reg_email, "carol@example.com");
		submit(activity, R.id.reg_submit);
		// Registering also logs the new user in: the stored session string equals
		// ApiConfig.loginString.
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
		assertEquals("carol", login(activity).getString("username", ""));
		assertEquals(ApiConfig.loginString, login(activity).getString("loginstr", ""));
	}

	@Test
	public void startWithNoAccountRegistersTheDeviceAndShowsItsCredentials() throws Exception {
		// main.loggedIn is static. It is reset before the launch, and waitFor polls it to know
		// when the device registration has finished.
		main.loggedIn = false;
		main activity = (main) Launch.launch();
		Launch.waitFor(() -> main.loggedIn);
		// The device account's user name starts with R.string.devname; both values are read back
		// from what was stored.
		String username = login(activity).getString("username", ""), password = login(activity).getString("password", "");
		assertTrue(username.startsWith(activity.getString(R.string.devname)));
		assertEquals(ApiConfig.loginString, login(activity).getString("loginstr", ""));
		// The message must hold the user name followed by a line break, and the password right
		// after a full-width colon.
		String message = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message, message.contains(username + "\n") && message.contains("：" + password));
	}

	@Test
	public void aPresetPasswordRegistersWithoutTheCredentialsDialog() throws Exception {
		main.loggedIn = false;
		// Same flow, but through a subclass whose resources return a preset password.
		main activity = Robolectric.buildActivity(PresetPasswordMain.class).setup().get();
		Launch.waitFor(() -> main.loggedIn);
		assertFalse(login(activity).getString("password", "").equals(""));
		// The latest alert dialog is null only if none was shown during this test; Robolectric
		// clears it between tests.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** main built with a non-empty R.string.Password. */
	public static final class PresetPasswordMain extends main {
		/**
		 * Built on the first call and reused, so every caller gets the same overriding Resources.
		 */
		private Resources resources;

		@Override
		public Resources getResources() {
			Resources base = super.getResources();
			// super.getResources() is read on every call, but only the first call uses it to copy
			// assets, metrics and configuration.
			if (resources == null)
				resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
					@Override
					public String getString(int id) {
						// Only getString(int) for this one id is overridden. Every other id, and
						// every other lookup method, goes to the base behaviour.
						return id == R.string.Password ? "preset" : super.getString(id);
					}
				};
			return resources;
		}
	}

	@Test
	public void changePasswordAndUserNameCheckThePassword() throws Exception {
		// bob logs in through the helper, which waits for the request before the change screens
		// open.
		logIn("bob", "bob123");
		ChangePasswordActivity password = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
		fill(password, R.id.oldPasswordText, "wrong", R.id.newPasswordText, "bob456");
		submit(password, R.id.submit);
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		assertFalse(password.isFinishing());
		// A wrong old password kept the screen open; the right one changes bob's password to
		// bob456 and finishes the screen.
		fill(password, R.id.oldPasswordText, "bob123", R.id.newPasswordText, "bob456");
		submit(password, R.id.submit);
		assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
		assertTrue(password.isFinishing());

		ChangeUsernameActivity username = Robolectric.buildActivity(ChangeUsernameActivity.class).setup().get();
		// The name change asks for the current password, now bob456. It updates both the stored
		// user name and the session string.
		fill(username, R.id.passwordText, "bob456", R.id.newUsernameText, "robert");
		submit(username, R.id.submit);
		assertEquals("User name changed", ShadowToast.getTextOfLatestToast());
		assertTrue(username.isFinishing());
		assertEquals("robert", login(username).getString("username", ""));
		assertEquals(ApiConfig.loginString, login(username).getString("loginstr", ""));
		// Logging in as robert with the new password finishes the login screen, which shows both
		// changes reached the server.
		assertTrue(logIn("robert", "bob456").isFinishing());
	}

	@Test
	public void logoutClearsWhatLoginStoredAndLoggedOutOffersLoginOrRegister() throws Exception {
		LoginActivity login = logIn("alice", "alice123");
		// These values are checked after logout: TSID must then read empty and haveSend false.
		main.getSpUtil().putString("TSID", "token");
		main.getSpUtil().putBoolean("haveSend", true);
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		// The user screen shows the label, a full-width colon and the stored name.
		assertEquals(info.getString(R.string.com_userName) + "：alice", ((TextView) info.findViewById(R.id.user_name_text)).getText().toString());
		info.findViewById(R.id.Button01).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(info.getString(R.string.UserEndActualLigin), Shadows.shadowOf(dialog).getMessage());
		// The negative button cancels. After the main looper runs, the screen is still open and
		// alice is still stored.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(info.isFinishing());
		assertEquals("alice", login(info).getString("username", ""));
		info.findViewById(R.id.Button01).performClick();
		// The positive button logs out: result code 1, the screen finishes and
		// ApiConfig.loginString becomes empty.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(1, Shadows.shadowOf(info).getResultCode());
		assertTrue(info.isFinishing());
		assertEquals("", ApiConfig.loginString);
		// Both lookups default to "x", so an empty result means both keys are still present and
		// hold empty strings. A removed key would give "x".
		assertEquals("", login(login).getString("loginstr", "x") + login(login).getString("username", "x"));
		assertEquals("", main.getSpUtil().getString("TSID"));
		assertFalse(main.getSpUtil().getBoolean("haveSend"));

		// A fresh screen after logout. Its button now reads the login label, and the dialog's
		// neutral button opens RegActivity and finishes the screen.
		info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		TextView button = (TextView) info.findViewById(R.id.Button01);
		assertEquals(info.getString(R.string.ActualLogin), button.getText().toString());
		button.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(RegActivity.class.getName(), Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		assertTrue(info.isFinishing());
	}

	@Test
	public void accountMenuOpensEachAccountScreenUnderItsTitle() throws Exception {
		ManageAccountActivity menu = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
		Class[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class };
		for (int row = 0; row < screens.length; row++) {
			// Rows 0 to 3 map, in order, to the four screens. Each click's intent is taken off the
			// queue, so the next check sees the next one.
			menu.listView.performItemClick(menu.listView.getChildAt(row), row, row);
			assertEquals(screens[row].getName(), Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		// The titles array pairs with the all array by index. Each screen's window title, read
		// from android.R.id.title, must match its string.
		Class[] all = { ManageAccountActivity.class, ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class, RegActivity.class };
		int[] titles = { R.string.cap_account_manager, R.string.menuChangeUsername, R.string.menuChangePassword, R.string.login_hint, R.string.UserCenterTitle, R.string.register_title };
		for (int i = 0; i < all.length; i++) {
			Activity screen = (Activity) Robolectric.buildActivity(all[i]).setup().get();
			assertEquals(screen.getString(titles[i]), ((TextView) screen.getWindow().findViewById(android.R.id.title)).getText().toString());
		}
	}

	/**
	 * Builds a login screen, fills it and submits. It returns the screen so callers can check
	 * whether it finished.
	 */
	private static LoginActivity logIn(String username, String password) throws Exception {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		fill(activity, R.id.username, username, R.id.password, password);
		submit(activity, R.id.submit);
		return activity;
	}

	/**
	 * The "login" preferences file in private mode (0), where the screens store the user name,
	 * password and session string.
	 */
	private static SharedPreferences login(Activity activity) {
		return activity.getSharedPreferences("login", 0);
	}

	/**
	 * Sets two EditTexts by id; an id that is missing, or that points to a view other than an
	 * EditText, throws an exception.
	 */
	private static void fill(Activity activity, int first, String firstText, int second, String secondText) {
		((EditText) activity.findViewById(first)).setText(firstText);
		((EditText) activity.findViewById(second)).setText(secondText);
	}

	/** Clicks the button and waits until the request thread it starts has come back. */
	private static void submit(Activity activity, int button) throws Exception {
		// Snapshot of the live threads before the click, so only threads the click created are
		// waited on.
		Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		activity.findViewById(button).performClick();
		// The threads now alive, minus those seen before the click.
		ArrayList<Thread> started = new ArrayList<Thread>(Thread.getAllStackTraces().keySet());
		started.removeAll(before);
		// Waits until no new thread with a default "Thread-" name is still alive. Other new
		// threads, with names of their own, are ignored.
		Launch.waitFor(() -> {
			for (Thread thread : started)
				if (thread.isAlive() && thread.getName().startsWith("Thread-"))
					return false;
			return true;
		});
		// Runs the work queued on the main looper, so anything the request thread posted there,
		// such as its toast, has run before the caller asserts.
		ShadowLooper.idleMainLooper();
	}
}
