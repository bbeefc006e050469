/*
 * Drives the content, commodity, person, weibo and shake pages under Robolectric. Each page is
 * opened in one of two ways: from a home page tile, where Launch.launch starts main and open
 * builds the BaseActivity that main asked to start, or straight from an ActionItem through page.
 * Pages load from StubServer without blocking, so every check on loaded data waits through
 * Launch.waitFor. A test that stops the server restarts it in a finally block, so later tests find
 * it running. ShadowAlertDialog.reset in page and the ProgressDialog filter in dialog keep dialog
 * lookups on the newest error dialog.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;
import cn.ralrotra.client2175199.view.CShakeView;
import cn.ralrotra.client2175199.view.ContentShowView;
import cn.ralrotra.client2175199.view.PersonDetailPageView;
import cn.ralrotra.client2175199.view.WeiboDetailPageView;
import unnamed.ActionItem;
import unnamed.ChoiceGroup;
import unnamed.ModuleImageLayout;
import unnamed.UserLinkSpan;

/**
 * The content, commodity, person, weibo and shake pages, each from its tile on the home page,
 * and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
	@Test
	public void contentPageLoadsItsPagesAndShowsItsBarsOnTouch() throws Exception {
		main home = (main) Launch.launch();
		// row climbs from the matching text to the view directly under the list, and the click
		// goes to that row view itself rather than through performItemClick.
		row(home, "Harbour festival opens").performClick();
		ContentShowView page = find(open(home), ContentShowView.class);
		WebView web = ContentShowView.getWebView(page);
		// The html arrives after the page is built, so the test waits for body text before
		// checking the heading.
		Launch.waitFor(() -> html(web).contains("new tram line"));
		assertTrue(html(web).contains("<h1>Harbour festival opens</h1>"));
		// The bars start hidden; one ACTION_DOWN on the web view shows the top and bottom bars and
		// hides the hint view.
		assertEquals(View.GONE, ContentShowView.getTopBar(page).getVisibility());
		web.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), Arrays.asList(ContentShowView.getTopBar(page).getVisibility(),
				ContentShowView.getBottomBar(page).getVisibility(), ContentShowView.getHintView(page).getVisibility()));
	}

	@Test
	public void contentLinksRunActionsAndGroupsInNightMode() throws Exception {
		// The preference is committed before the page is opened, because the html the page writes
		// must already start with the dark style.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("NightMode", true).commit();
		BaseActivity activity = content("story1");
		ContentShowView page = find(activity, ContentShowView.class);
		WebView web = ContentShowView.getWebView(page);
		assertTrue(html(web).startsWith("<style>body{background:#000"));
		WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
		// An "action:" URL is taken over (returns true) and starts the action with that index;
		// index 0 of story1 leads to story2.
		assertTrue(client.shouldOverrideUrlLoading(web, "action:0"));
		assertEquals("story2", started(activity).sourceId);
		// An "actiongroup:" URL shows a chooser of the group's titles plus Cancel, and item 1 of
		// that chooser starts a dial of its number.
		assertTrue(client.shouldOverrideUrlLoading(web, "actiongroup:0"));
		ShadowAlertDialog chooser = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(Arrays.asList("New tram line", "Taxi", "Cancel"), strings(chooser.getItems()));
		chooser.clickOnItem(1);
		assertEquals("tel:5550199", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
		// Returning false leaves an ordinary web link for the WebView to load itself.
		assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/harbour"));
	}

	@Test
	public void historyStepsBackThroughPagesAndContentAndBackImageTellsWhetherThereIsMore() throws Exception {
		BaseActivity activity = content("story1");
		ContentShowView page = find(activity, ContentShowView.class);
		WebView web = ContentShowView.getWebView(page);
		WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
		// After the first content page, the back image is the enabled one.
		client.onPageFinished(web, "about:blank");
		assertEquals(R.drawable.back_enabled, Shadows.shadowOf(ContentShowView.getBackButton(page).getDrawable()).getCreatedFromResId());
		client.shouldOverrideUrlLoading(web, "https://example.com/harbour");
		// Two history updates follow, but the one on the server's own host leaves the stack at 2,
		// so only the outside page adds an entry.
		client.doUpdateVisitedHistory(web, "https://example.com/harbour", false);
		client.doUpdateVisitedHistory(web, "http://127.0.0.1:18080/content/Jump.aspx?to=2", false);
		client.onPageFinished(web, "https://example.com/harbour");
		assertEquals(R.drawable.back_disabled, Shadows.shadowOf(ContentShowView.getBackButton(page).getDrawable()).getCreatedFromResId());
		assertEquals(2, ContentShowView.getHistoryStack(page).size());
		// A "content:" link loads another source in place, shows the refreshing toast and pushes a
		// third entry.
		assertTrue(client.shouldOverrideUrlLoading(web, "content:story2"));
		Launch.waitFor(() -> html(web).contains("Line 9") && !html(web).contains("Harbour festival"));
		assertEquals(activity.getString(R.string.refreshing), ShadowToast.getTextOfLatestToast());
		assertEquals(3, ContentShowView.getHistoryStack(page).size());

		// The first back reloads the last outside URL. The next line reports that visit as the
		// WebView would, so the history stays in step before the second back.
		ContentShowView.getBackButton(page).performClick();
		assertEquals("https://example.com/harbour", Shadows.shadowOf(web).getLastLoadedUrl());
		client.doUpdateVisitedHistory(web, "https://example.com/harbour", false);
		// The second back rebuilds the first content page from the stack, with its heading and
		// body, which leaves one entry.
		ContentShowView.getBackButton(page).performClick();
		Launch.waitFor(() -> html(web).contains("<h1>Harbour festival opens</h1>") && html(web).contains("new tram line"));
		assertEquals(1, ContentShowView.getHistoryStack(page).size());
		// Back with a single entry left finishes the activity.
		ContentShowView.getBackButton(page).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void failedLoadsOfferRetryOrCloseAndFailedStatusesShowTheirMessage() throws Exception {
		StubServer.start();
		// An unknown source gets an error dialog whose title carries the server's message and
		// whose list holds Retry and Close.
		BaseActivity refused = page(action(1, "nothing"));
		AlertDialog refusal = dialog();
		assertEquals("No such page: nothing", Shadows.shadowOf(refusal).getTitle().toString());
		assertEquals(Arrays.asList("Retry", "Close"), strings(Shadows.shadowOf(refusal).getItems()));
		// The dialogs are reset before Retry is clicked, so dialog waits for the new dialog and
		// does not return the one still recorded.
		ShadowAlertDialog.reset();
		Shadows.shadowOf(refusal).clickOnItem(0);
		assertEquals("Retry asks the server again", "No such page: nothing", Shadows.shadowOf(dialog()).getTitle().toString());
		Shadows.shadowOf(dialog()).clickOnItem(1);
		assertTrue(refused.isFinishing());
		// With the server down, the failure dialog has buttons instead of list items: negative
		// closes the page and positive retries.
		StubServer.stop();
		BaseActivity retried;
		try {
			BaseActivity closed = page(action(1, "story1"));
			press(dialog(), DialogInterface.BUTTON_NEGATIVE);
			assertTrue(closed.isFinishing());
			retried = page(action(1, "story2"));
			AlertDialog dialog = dialog();
			// The server is started before positive is pressed, so the retry can load story2.
			StubServer.start();
			press(dialog, DialogInterface.BUTTON_POSITIVE);
		} finally {
			StubServer.start();
		}
		WebView web = ContentShowView.getWebView(find(retried, ContentShowView.class));
		Launch.waitFor(() -> html(web).contains("Line 9"));

		// A page built with action(8, ...) that is given a url and an unknown id reports the
		// server's answer as a toast, not as a dialog.
		ActionItem item = action(8, "");
		item.url = "/content/Detail.aspx";
		item.id = "gone";
		page(item);
		Launch.waitFor(() -> "No such item: gone".equals(ShadowToast.getTextOfLatestToast()));
		StubServer.stop();
		try {
			BaseActivity commodity = page(action(8, ""));
			press(dialog(), DialogInterface.BUTTON_NEGATIVE);
			assertTrue(commodity.isFinishing());
			// The accelerometer must exist before the shake page is built; otherwise the page has
			// no sensor to listen to and shake reaches nothing.
			addAccelerometer();
			BaseActivity shake = page(action(11, "favourites"));
			// With the server down, a shake's request fails into a dialog whose negative button
			// finishes the page.
			shake(shake);
			press(dialog(), DialogInterface.BUTTON_NEGATIVE);
			assertTrue(shake.isFinishing());
		} finally {
			StubServer.start();
		}
		// An unknown source on a page built with action(9, ...) gets a dialog with Retry and
		// Cancel, titled with the server's message.
		page(action(9, "nobody"));
		AlertDialog choices = dialog();
		assertEquals(Arrays.asList("Retry", "Cancel"), strings(Shadows.shadowOf(choices).getItems()));
		assertEquals("No such action: nobody", Shadows.shadowOf(choices).getTitle().toString());
	}

	@Test
	public void commodityPageShowsItsDetailFromTheBanner() throws Exception {
		main home = (main) Launch.launch();
		// The banner icon opens the commodity page.
		home.findViewById(R.id.banner_icon).performClick();
		WebView web = find(open(home), WebView.class);
		Launch.waitFor(() -> Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertTrue(html(web).contains("<h1>Spring offer</h1>"));
		// The html is loaded with the server root as base URL, so relative links and images in the
		// offer resolve against the server.
		assertEquals("http://127.0.0.1:18080/", Shadows.shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
	}

	@Test
	public void personPageShowsThePersonAndItsCountsButtonsAndFooterRunTheirActions() throws Exception {
		main home = (main) Launch.launch();
		// Menu cell 1 opens the person page.
		main.getMenuGrid(home).getChildAt(1).performClick();
		BaseActivity activity = open(home);
		PersonDetailPageView page = find(activity, PersonDetailPageView.class);
		Launch.waitFor(() -> PersonDetailPageView.getNameView(page).getText().toString().equals("City desk"));
		// The second count, its label and the primary button's text are joined with spaces so that
		// one assertion checks all three.
		assertEquals("340 Followers Follow", PersonDetailPageView.getSecondCountView(page).getText() + " " + PersonDetailPageView.getSecondLabelView(page).getText() + " "
				+ PersonDetailPageView.getPrimaryButton(page).getText());
		assertEquals(2, PersonDetailPageView.getItemListView(page).getAdapter().getCount());
		// views and sourceIds pair up by index. The first count and the list footer both lead to
		// "news".
		View[] views = { PersonDetailPageView.getFirstCountLayout(page), PersonDetailPageView.getSecondCountLayout(page), PersonDetailPageView.getThirdCountLayout(page),
				PersonDetailPageView.getPrimaryButton(page), PersonDetailPageView.getSecondaryButton(page), PersonDetailPageView.getListFooter(page) };
		String[] sourceIds = { "news", "followers", "following", "follow", "message", "news" };
		for (int i = 0; i < views.length; i++) {
			views[i].performClick();
			// started takes the next started intent off the queue, so each click is checked
			// against its own start.
			assertEquals(sourceIds[i], started(activity).sourceId);
		}
	}

	@Test
	public void weiboPageShowsThePostWithItsLinksCommentsAndChoices() throws Exception {
		main home = (main) Launch.launch();
		// The module image starts its page without blocking, so the test waits until the started
		// intent shows up.
		find(home, ModuleImageLayout.class).performClick();
		Launch.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivityForResult() != null);
		BaseActivity activity = open(home);
		Launch.waitFor(() -> text(activity, R.id.weiboDetailPageNameText).equals("City desk"));
		assertEquals("The festival poster is out, drawn by @City desk. More at https://example.com/harbour", text(activity, R.id.weiboDetailContentText));
		assertEquals("Likes 14", text(activity, R.id.weiboDetailPageLikeCountText));
		assertEquals(2, ((ListView) activity.findViewById(R.id.commentList)).getAdapter().getCount());
		// The post text is a Spanned, so the test clicks the first UserLinkSpan it holds directly;
		// that span opens "messages".
		Spanned rich = (Spanned) ((TextView) activity.findViewById(R.id.weiboDetailContentText)).getText();
		((UserLinkSpan[]) rich.getSpans(0, rich.length(), UserLinkSpan.class))[0].onClick(null);
		assertEquals("messages", started(activity).sourceId);

		// A group with one action, built by action, which sets no text for it, so its entry in the
		// chooser is empty.
		ChoiceGroup group = new ChoiceGroup();
		group.actionItems.add(action(10, "story1"));
		find(activity, WeiboDetailPageView.class).showChoices(activity, group);
		ShadowAlertDialog choices = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// The chooser lists the group's entries, then Share, then Cancel.
		assertEquals(Arrays.asList("", "Share", "Cancel"), strings(choices.getItems()));
		choices.clickOnItem(0);
		assertEquals("story1", started(activity).sourceId);
		choices.clickOnItem(1);
		// Share starts an item whose source id is the post's link.
		assertEquals("https://example.com/harbour/poster", started(activity).sourceId);
	}

	@Test
	public void shakesShowEachCardTypeWithSoundAndTheirButtonsRunTheirActions() throws Exception {
		main home = (main) Launch.launch();
		// Menu cell 2 opens the shake page; the accelerometer is added before open builds it.
		main.getMenuGrid(home).getChildAt(2).performClick();
		addAccelerometer();
		BaseActivity activity = open(home);
		CShakeView page = find(activity, CShakeView.class);
		HashSet<Integer> types = new HashSet<Integer>();
		// Four shakes. After each one the test waits until the page is no longer busy, then checks
		// the card that came back.
		for (int i = 0; i < 4; i++) {
			shake(activity);
			Launch.waitFor(() -> !CShakeView.isBusy(page));
			int type = CShakeView.getShowType(page);
			types.add(type);
			// card holds, for each show type, a text the result view must contain, the source id
			// its button starts, and how many texts the result view holds. For example, type 11
			// must show "¥25" among exactly 3 texts, and its buy button starts "shop".
			String[] card = type == 11 ? new String[] { "¥25", "shop", "3" } : type == 12 ? new String[] { "Harbour hotel:", "hotel1", "3" } : type == 18 ? new String[] { "Pier 3", "story1", "4" } : new String[] { "Open", "slide1", "1" };
			ArrayList<String> texts = new ArrayList<String>();
			Launch.collectTexts(CShakeView.getResultView(page), texts);
			assertTrue(texts.toString(), texts.contains(card[0]) && texts.size() == Integer.parseInt(card[2]));
			(type == 11 ? CShakeView.getBuyButton(page) : type == 12 ? CShakeView.getDetailButton(page) : type == 18 ? CShakeView.getCardButton(page) : CShakeView.getActionButton(page)).performClick();
			assertEquals(card[1], started(activity).sourceId);
		}
		// The four shakes must have produced four distinct types: 11, 12, 18 and 19.
		assertEquals(new HashSet<Integer>(Arrays.asList(11, 12, 18, 19)), types);
		// Every shake plays the R.raw.shake sound through the page's SoundPool.
		assertTrue(Shadows.shadowOf(CShakeView.getSoundPlayer(page).soundPool).wasResourcePlayed(R.raw.shake));
	}

	/**
	 * Builds an item of type 10 for the given page type and source; every helper-built item shares
	 * that type.
	 */
	private static ActionItem action(int pageType, String sourceId) {
		ActionItem item = new ActionItem();
		item.type = 10;
		item.pageType = pageType;
		item.sourceId = sourceId;
		return item;
	}

	/**
	 * Dialogs are reset first, so a dialog seen after the build belongs to this page.
	 */
	private static BaseActivity page(ActionItem item) {
		ShadowAlertDialog.reset();
		return Robolectric.buildActivity(BaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class).putExtra("ActionItem", item)).setup().get();
	}

	/** A content page with its pages loaded. */
	private static BaseActivity content(String sourceId) throws Exception {
		StubServer.start();
		BaseActivity activity = page(action(1, sourceId));
		ContentShowView page = find(activity, ContentShowView.class);
		// Done once the page list is filled, the page index has reached 1 and no load is running.
		Launch.waitFor(() -> ContentShowView.getPageList(page).size() > 0 && ContentShowView.getPageIndex(page) == 1 && !ContentShowView.isLoading(page));
		return activity;
	}

	private static void addAccelerometer() {
		// Registers an accelerometer with the shadow SensorManager, so getDefaultSensor in shake
		// finds one.
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
		Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	private static void shake(Activity activity) {
		SensorManager sensors = (SensorManager) activity.getSystemService(Activity.SENSOR_SERVICE);
		// Sends one reading of {25, 9, 3} to every listener registered on the accelerometer.
		Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 25, 9, 3 }).build());
	}

	private static BaseActivity open(main home) {
		// Consumes the home page's next started-for-result intent and builds the page from it; it
		// fails if nothing was started that way.
		return Robolectric.buildActivity(BaseActivity.class, Shadows.shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
	}

	private static ActionItem started(Activity activity) {
		// Consumes the next plain startActivity intent; a missing start makes this throw, which
		// fails the test.
		return (ActionItem) Shadows.shadowOf(activity).getNextStartedActivity().getSerializableExtra("ActionItem");
	}

	private static AlertDialog dialog() throws Exception {
		// A ProgressDialog is also recorded as the latest dialog while a load runs, so the test
		// waits past it for the real dialog.
		Launch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses the dialog's button; the dialog hands the press on through the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Without draining the main looper, the press would not have run by the time the next
		// assertion checks it.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	private static String html(WebView web) {
		// Returns an empty string until data is loaded, so the contains checks in waits stay false
		// instead of throwing.
		return Shadows.shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static ArrayList<String> strings(CharSequence[] items) {
		ArrayList<String> list = new ArrayList<String>();
		for (CharSequence item : items)
			list.add(item.toString());
		return list;
	}

	/** The list row that shows the text. */
	private static View row(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		View view = found.get(0);
		// Climbs from the first match until the parent is an AdapterView, so the text must lie
		// inside a list row.
		while (!(view.getParent() instanceof AdapterView))
			view = (View) view.getParent();
		return view;
	}

	private static <T> T find(Activity activity, Class<T> type) {
		return find(activity.getWindow().getDecorView(), type);
	}

	/**
	 * Depth-first, in child order: returns the first view of the type, the root itself included,
	 * or null.
	 */
	private static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}
}
