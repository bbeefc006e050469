/*
 * Runs the action launcher and the BaseActivity page host end to end under Robolectric. Most tests
 * open main through Launch.launch(), pick a service by title from group 2 of the loaded config and
 * run it with ActionLauncher. They then wait for the result to appear: a started intent, an alert
 * dialog or a toast. Fetched actions answer from a background request, so the helpers poll with
 * Launch.waitFor. They also open started intents as BaseActivity pages and feed results to a page
 * by calling onActivityResult through reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.FileListActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;
import cn.ralrotra.client2175199.component.AlertDialogActivity;
import cn.ralrotra.client2175199.view.ActionView;
import cn.ralrotra.client2175199.view.ContentShowView;
import cn.ralrotra.client2175199.wxapi.WXEntryActivity;
import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.InputRow;

/**
 * The actions that tiles and rows run, and the page host they open, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionsTest {
	/** The "Services" group of data.json, one action of each kind. */
	private static ActionItem service(main activity, String title) {
		// Searches group index 2 of the config main loaded. The first title that matches wins, so
		// titles need to be unique in that group.
		for (Object item : ((ActionGroup) main.getConfig(activity).groups.get(2)).actionItems)
			if (((ActionItem) item).title.equals(title))
				return (ActionItem) item;
		// A missing title fails the test with the title as the message, instead of passing null
		// into a later cast.
		throw new AssertionError(title);
	}

	/** The home page, its first start's account dialog set aside. */
	private static main home() throws Exception {
		main activity = (main) Launch.launch();
		// Clearing the latest dialog means dialog(null) matches only a dialog opened afterwards.
		ShadowAlertDialog.reset();
		return activity;
	}

	private static Intent nextStarted(Activity activity) throws Exception {
		ShadowActivity shadow = Shadows.shadowOf(activity);
		// peek leaves the intent queued while waiting; get then removes it, so the next call waits
		// for a newer intent.
		Launch.waitFor(() -> shadow.peekNextStartedActivity() != null);
		return shadow.getNextStartedActivity();
	}

	/** The newest dialog other than previous, progress dialogs aside. */
	private static AlertDialog dialog(AlertDialog previous) throws Exception {
		// Progress dialogs are AlertDialogs too, so they are skipped. Passing the previous dialog
		// makes a repeated action wait for its new dialog, instead of getting the old one back at
		// once.
		Launch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != previous
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static BaseActivity open(Intent intent) {
		// setup() runs create, start and resume, so the page has built its content by the time it
		// is returned.
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	@Test
	public void fetchedActionsOpenTheirResultAndChildrenOpenTheChooser() throws Exception {
		main activity = home();
		// A fetched action starts a BaseActivity that carries the server's ApiResult under
		// "ApiFormShowList".
		ActionLauncher.executeAction(activity, service(activity, "Hotel list"), null);
		Intent page = nextStarted(activity);
		assertEquals(BaseActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("Harbour hotel", ((unnamed.ApiResult) page.getSerializableExtra("ApiFormShowList")).items.get(0).title);

		ActionLauncher.executeAction(activity, service(activity, "More services"), null);
		AlertDialog chooser = dialog(null);
		CharSequence[] rows = Shadows.shadowOf(chooser).getItems();
		// The children become dialog items, followed by a Cancel row. Clicking index 2, the Cancel
		// row, starts nothing.
		assertEquals("Taxi, Weather, Cancel", String.join(", ", rows));
		Shadows.shadowOf(chooser).clickOnItem(2);
		assertNull("cancel starts nothing", Shadows.shadowOf(activity).peekNextStartedActivity());
		// Run again, the chooser is a new dialog, so dialog(chooser) waits for it. Its first item,
		// Taxi, starts a tel: intent.
		ActionLauncher.executeAction(activity, service(activity, "More services"), null);
		Shadows.shadowOf(dialog(chooser)).clickOnItem(0);
		assertEquals("tel:5550199", nextStarted(activity).getDataString());
	}

	@Test
	public void aFailedFetchShowsTheServersMessage() throws Exception {
		main activity = home();
		ActionItem missing = new ActionItem();
		// This type with an id the server lacks brings back a failure. Its message is shown in a
		// dialog and no page starts.
		missing.type = 2;
		missing.actionId = "nowhere";
		ActionLauncher.executeAction(activity, missing, null);
		assertEquals("No such action: nowhere", Shadows.shadowOf(dialog(null)).getMessage());
		assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
	}

	@Test
	public void hostedActionCountsOnTheServerAndItsButtonFollowsTheUiControl() throws Exception {
		main activity = home();
		ActionLauncher.executeAction(activity, service(activity, "Check in"), null);
		AlertDialog alert = dialog(null);
		// Only the shape of the message is matched, with any number of digits.
		assertTrue(Shadows.shadowOf(alert).getMessage().toString().matches("Checked in \\d+ times"));
		// Pressing the button and then running the main looper lets the close take effect before
		// isFinishing is read.
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue("UI control 1 closes the page that ran it", activity.isFinishing());
	}

	@Test
	public void hostedActionWithAnActionInItsStatusOpensTheAlertInResultMode() throws Exception {
		main activity = home();
		ActionLauncher.executeAction(activity, service(activity, "Book a table"), null);
		ShadowActivity shadow = Shadows.shadowOf(activity);
		// This action starts its target for a result, so the wait peeks the for-result queue.
		Launch.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(60234, started.requestCode);
		// The AlertDialogActivity is built from the captured intent by hand, because Robolectric
		// records started activities without launching them.
		AlertDialogActivity alert = Robolectric.buildActivity(AlertDialogActivity.class, started.intent).setup().get();
		assertEquals("Table booked", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The alert's result code is the UI control of the action inside the status, which is 6
		// here.
		assertEquals("the status's action's UI control", 6, Shadows.shadowOf(alert).getResultCode());
		assertTrue(alert.isFinishing());
	}

	@Test
	public void typesThatOpenOtherScreens() throws Exception {
		main activity = home();
		// The web site action hands its URL to the system as an ACTION_VIEW intent.
		ActionLauncher.executeAction(activity, service(activity, "Web site"), null);
		Intent view = nextStarted(activity);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/", view.getDataString());
		ActionLauncher.executeAction(activity, service(activity, "Scan a code"), null);
		assertEquals("com.google.zxing.client.android.CaptureActivity", nextStarted(activity).getComponent().getClassName());

		ActionItem maps = service(activity, "Maps app");
		ActionLauncher.executeAction(activity, maps, null);
		// No app answers the launcher query yet, so the action falls back to opening its page.
		assertEquals("no such app: the page opens instead", BaseActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = "com.example.maps";
		app.activityInfo.name = "com.example.maps.Start";
		// Once a ResolveInfo is registered for the main launcher intent, the same action starts
		// that app's component.
		Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
		ActionLauncher.executeAction(activity, maps, null);
		assertEquals(new ComponentName("com.example.maps", "com.example.maps.Start"), nextStarted(activity).getComponent());
	}

	@Test
	public void weChatSharesGoThroughWeChatOnlyWhenItIsInstalled() throws Exception {
		main activity = home();
		ActionItem share = service(activity, "Share with friends");
		ActionLauncher.executeAction(activity, share, null);
		// Without the sharing app's package installed, the launcher shows the not-installed
		// message.
		assertEquals(activity.getString(R.string.wechat_not_installed), Shadows.shadowOf(dialog(null)).getMessage());
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// installPackage makes the package manager report the package as present. After that, the
		// share starts WXEntryActivity.
		Shadows.shadowOf(activity.getPackageManager()).installPackage(weChat);
		ActionLauncher.executeAction(activity, share, null);
		ShadowApplication app = Shadows.shadowOf(activity.getApplication());
		// That start goes through the application context, so it is watched on the application's
		// shadow, not the activity's.
		Launch.waitFor(() -> app.peekNextStartedActivity() != null);
		assertEquals(WXEntryActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void fetchItemAndOpenUrlRunTheActionTheServerNames() throws Exception {
		main activity = home();
		// Both paths ask the server about 42 and start a page with the ActionItem it returns,
		// whose sourceId is story42.
		ActionLauncher.fetchItem(activity, 42);
		assertEquals("story42", ((ActionItem) nextStarted(activity).getSerializableExtra("ActionItem")).sourceId);
		ActionLauncher.openUrl(activity, "/content/Action.aspx", "42");
		assertEquals("story42", ((ActionItem) nextStarted(activity).getSerializableExtra("ActionItem")).sourceId);
	}

	@Test
	public void formCountsCharactersAndSendsToTheServer() throws Exception {
		BaseActivity page = commentForm();
		// find walks the sliding layout depth first to reach the form, and then the form to reach
		// its input row.
		ActionView form = (ActionView) find(page.slidingLayout, ActionView.class);
		InputRow input = (InputRow) find(form, InputRow.class);
		input.editText.setText("Great");
		// The counter shows the current length, 5 for "Great", followed by the chars string.
		assertEquals("5" + page.getString(R.string.chars), input.counter.getText().toString());
		input.sendButton.performClick();
		Launch.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// The toast appears only once the reply is back, and by then the field has been emptied.
		assertTrue(ShadowToast.getTextOfLatestToast().matches("Comment \\d+ sent"));
		assertEquals("", input.editText.getText().toString());

		// Sending again with an empty field opens a choice dialog instead; item 2, Close, finishes
		// the page.
		input.sendButton.performClick();
		AlertDialog choices = dialog(null);
		assertEquals("How to comment, Retry, Close", String.join(", ", Shadows.shadowOf(choices).getItems()));
		Shadows.shadowOf(choices).clickOnItem(2);
		assertTrue(page.isFinishing());
	}

	@Test
	public void counterStopsAt140AndTurnsRed() throws Exception {
		BaseActivity page = commentForm();
		InputRow input = (InputRow) find(page.slidingLayout, InputRow.class);
		// Exactly 140 characters is at the limit, so the counter keeps the normal label colour.
		input.editText.setText(new String(new char[140]).replace('\0', 'a'));
		assertEquals(page.getColor(R.color.ColorInputLabel), input.counter.getCurrentTextColor());
		// A 141-character text is cut to 140 by the field, and the counter reads 140 and turns
		// red.
		input.editText.setText(new String(new char[141]).replace('\0', 'a'));
		assertEquals(140, input.editText.getText().length());
		assertEquals("140" + page.getString(R.string.chars), input.counter.getText().toString());
		assertEquals(Color.RED, input.counter.getCurrentTextColor());
	}

	@Test
	public void pickedFileAndPhotoShowInTheForm() throws Exception {
		// Copies a real image into the emulated external storage, so the file list has a known
		// entry.
		File folder = Environment.getExternalStorageDirectory();
		folder.mkdirs();
		java.nio.file.Files.copy(new File("stubs/server/images/logo.png").toPath(), new File(folder, "logo.png").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		ActivityController<FileListActivity> list = Robolectric.buildActivity(FileListActivity.class).setup();
		ListView files = list.get().getListView();
		ShadowLooper.idleMainLooper();
		int row = 0;
		// The row is searched for by its item text, because other files can sit in the same
		// folder.
		while (!files.getItemAtPosition(row).equals("logo.png"))
			row++;
		// A null view is enough for the click; the list returns the file's Uri as its result.
		files.performItemClick(null, row, row);
		assertEquals(Uri.fromFile(new File(folder, "logo.png")), Shadows.shadowOf(list.get()).getResultIntent().getData());

		BaseActivity page = commentForm();
		ActionView form = (ActionView) find(page.slidingLayout, ActionView.class);
		// Feeding request 3 the picked file's result hides the placeholder; clicking the thumbnail
		// then shows it again.
		callResult(page, 3, Activity.RESULT_OK, Shadows.shadowOf(list.get()).getResultIntent());
		assertEquals(View.GONE, ActionView.getPlaceholder(form).getVisibility());
		ActionView.getThumbnailView(form).performClick();
		assertEquals(View.VISIBLE, ActionView.getPlaceholder(form).getVisibility());
		// Request 1 with no data makes the image item's remove button visible.
		callResult(page, 1, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, ActionView.getImageItemLayout(form).removeButton.getVisibility());
	}

	@Test
	public void subPageResultsCloseOrShowThePageAgain() throws Exception {
		// form pages, which load nothing in the background
		Intent form = new Intent().putExtra("ApiFormShowList", new unnamed.ApiResult("{\"items\": [{\"title\": \"Send\"}]}"));
		// Built from an inline ApiResult with one item, so the page needs no server.
		BaseActivity page = open(form);
		boolean[] reloaded = new boolean[1];
		// The hook writes to a one-slot array, because a lambda cannot assign a local variable.
		page.setOnReloadListener(() -> reloaded[0] = true);
		// For request 60234, result 2 runs the reload hook and leaves the page open.
		callResult(page, 60234, 2, null);
		assertTrue("the page's reload hook runs", reloaded[0]);
		assertTrue(!page.isFinishing());
		// Result 6 makes the page finish with result code 2.
		callResult(page, 60234, 6, null);
		assertEquals(2, Shadows.shadowOf(page).getResultCode());
		assertTrue(page.isFinishing());
		BaseActivity other = open(form);
		// A second page is needed because the first has already finished; result 1 closes it.
		callResult(other, 60234, 1, null);
		assertTrue(other.isFinishing());
	}

	@Test
	public void alertDialogActivityReturnsItsUiControl() throws Exception {
		// Codes 1, 2 and 6 come back as the alert's result code and finish the alert.
		for (int code : new int[] { 1, 2, 6 }) {
			AlertDialogActivity alert = alert(true, code);
			assertEquals(code, Shadows.shadowOf(alert).getResultCode());
			assertTrue(alert.isFinishing());
		}
		// Code 8 instead starts main with clear-top and single-top flags and RELOAD set to true,
		// and the alert stays open.
		AlertDialogActivity home = alert(true, 8);
		Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
		assertEquals(main.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
		assertTrue(intent.getBooleanExtra("RELOAD", false));
		assertTrue(!home.isFinishing());
		// Without result mode, code 1 starts the intent's ActionItem for a result; here that is
		// the retry item.
		AlertDialogActivity retry = alert(false, 1);
		assertEquals("retry", ((ActionItem) Shadows.shadowOf(retry).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).sourceId);
	}

	@Test
	public void menuOfTheOtherActionsSlidesOpenAndSelectsInPlace() throws Exception {
		main activity = home();
		AdapterView groups = (AdapterView) activity.findViewById(R.id.group_list);
		// The first group's row opens a page. That page's sliding layout holds the menu of the
		// other actions as child 0 and the page frame as child 1.
		groups.performItemClick(groups.getChildAt(0), 0, 0);
		BaseActivity page = open(nextStarted(activity));
		ViewGroup menu = (ViewGroup) page.slidingLayout.getChildAt(0);
		assertEquals("Hotels", ((TextView) menu.getChildAt(1).findViewById(R.id.menu_item_name)).getText());

		long now = SystemClock.uptimeMillis();
		// A drag of 30 px right and 4 px down within 50 ms opens the menu. The frame then slides
		// to three quarters of the layout's width, for example 360 for a width of 480.
		page.slidingLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
		page.slidingLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 40, 104, 0));
		ViewGroup pageFrame = (ViewGroup) page.slidingLayout.getChildAt(1);
		Launch.waitFor(() -> pageFrame.getTranslationX() == page.slidingLayout.getWidth() * 3 / 4);
		// Clicking an item selects it and starts a fetched action as its own page. The frame then
		// slides back to 0.
		menu.getChildAt(1).performClick();
		assertTrue(menu.getChildAt(1).isSelected());
		assertEquals("a fetched action opens its own page", "hotels", ((ActionItem) nextStarted(page).getSerializableExtra("ActionItem")).sourceId);
		Launch.waitFor(() -> pageFrame.getTranslationX() == 0);
		View before = pageFrame.getChildAt(0);
		// This item replaces the frame's first child instead of starting a page, and the page's
		// actionItem becomes restaurants.
		menu.getChildAt(0).performClick();
		assertTrue("a page of type 10 shows in place", pageFrame.getChildAt(0) != before);
		assertEquals("restaurants", page.actionItem.sourceId);

		// The menu key makes the bar, the frame's second child, visible. The bar's second button
		// starts main.
		page.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		ViewGroup bar = (ViewGroup) pageFrame.getChildAt(1);
		assertEquals(View.VISIBLE, bar.getVisibility());
		bar.getChildAt(1).performClick();
		Intent home = Shadows.shadowOf(page).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		// both content pages finish loading here, not in a later test
		for (View shown : new View[] { before, pageFrame.getChildAt(0) })
			Launch.waitFor(() -> !ContentShowView.getProgressDialog((ContentShowView) shown).isShowing());
	}

	/** The form that the "Write a comment" service opens from main. */
	private static BaseActivity commentForm() throws Exception {
		// Each call starts from a fresh main and opens the form through the same service path a
		// tap would take.
		main activity = home();
		ActionLauncher.executeAction(activity, service(activity, "Write a comment"), null);
		return open(nextStarted(activity));
	}

	private static AlertDialogActivity alert(boolean resultMode, int uiControl) {
		// A retry item travels in the intent; the test without result mode expects it to be
		// started.
		ActionItem retry = new ActionItem();
		retry.type = 10;
		retry.sourceId = "retry";
		Intent intent = new Intent().putExtra("Status", resultMode).putExtra("UIControl", uiControl)
				.putExtra("ReturnCode", "Done").putExtra("ActionItem", retry);
		AlertDialogActivity activity = Robolectric.buildActivity(AlertDialogActivity.class, intent).setup().get();
		// Presses the positive button and runs the main looper, so any finish or start has
		// happened before the caller checks.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private static void callResult(Activity activity, int request, int result, Intent data) {
		// onActivityResult is protected, so it is called by reflection with explicit parameter
		// types, which also allows a null Intent.
		ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ReflectionHelpers.ClassParameter.from(int.class, request),
				ReflectionHelpers.ClassParameter.from(int.class, result), ReflectionHelpers.ClassParameter.from(Intent.class, data));
	}

	private static View find(View view, Class type) {
		// Depth-first search: the view itself first, then each child in order. It returns null
		// when nothing matches.
		if (type.isInstance(view))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}
}
