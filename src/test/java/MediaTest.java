/*
 * Covers the pages that show media and web content: the image viewer and image dialog, the media
 * player with its seek bar and play button, the HTML mode page and the PhoneGap page. Most tests
 * build the activity straight from an intent. The first one enters through a Video tile on main to
 * check the routing. Pages that load over HTTP point at the server on port 18080, and checks on
 * loads that finish later go through Launch.waitFor. The media player tests register media info
 * with ShadowMediaPlayer before creating the activity, because the shadow player only plays
 * sources added that way.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.ralrotra.client2175199.HtmlModeActivity;
import cn.ralrotra.client2175199.ImageViewDialogActivity;
import cn.ralrotra.client2175199.ImageViewerActivity;
import cn.ralrotra.client2175199.MediaPlayerActivity;
import cn.ralrotra.client2175199.PhoneGap;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.HttpHelper;
import unnamed.SeekBarListener;

/**
 * The image viewer, image dialog, media player, HTML mode page and PhoneGap page. The graphics mode
 * is HomePageTest's, so that both run in one sandbox with one server stand-in on its port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
	@Test
	public void videoTileOpensTheImageViewerOnItsImagePage() throws Exception {
		main home = (main) Launch.launch();
		ArrayList<View> found = new ArrayList<View>();
		// The Video tile is found by its text and climbed to its AdapterView child, the same way
		// MapPayTest reaches the Shop tile.
		home.getWindow().getDecorView().findViewsWithText(found, "Video", View.FIND_VIEWS_WITH_TEXT);
		View cell = found.get(0);
		while (!(cell.getParent() instanceof AdapterView))
			cell = (View) cell.getParent();
		AdapterView grid = (AdapterView) cell.getParent();
		grid.performItemClick(cell, grid.indexOfChild(cell), 0);
		// This tile starts its activity for a result, so the intent is read from the for-result
		// queue.
		Intent intent = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());

		ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
		WebView page = ImageViewerActivity.getWebView(viewer);
		// The viewer loads its page after setup, so the URL is awaited. It carries the image path
		// URL-encoded as SourceID, followed by the login string.
		Launch.waitFor(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
		String url = Shadows.shadowOf(page).getLastLoadedUrl();
		assertTrue(url, url.startsWith("http://127.0.0.1:18080/content/Image.aspx?SourceID=%2Fimages%2Fvideo.png&LoginStr="));
		// Fetching the same URL directly shows that the server's page holds the unencoded image
		// path in a src attribute, so the viewer shows the image inside a page.
		assertTrue(HttpHelper.request(viewer, url, 0, false, true).contains("src=\"/images/video.png\""));

		// The WebViewClient's onReceivedError is called by hand with code -2 and description
		// offline to fake a failed load. The viewer toasts load_failed followed by ": " and the
		// description.
		Shadows.shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", url);
		assertEquals(viewer.getString(R.string.load_failed) + ": offline", ShadowToast.getTextOfLatestToast());
		viewer.findViewById(R.id.close_button).performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void imagePanelShowsOnTouchTogglesByItsButtonAndOffersHomeAndRefresh() throws Exception {
		// Built with only a SourceID extra, so the page is the viewer's image page for that path.
		ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
				new Intent().putExtra("SourceID", "/images/poster.png")).setup().get();
		WebView page = ImageViewerActivity.getWebView(viewer);
		ListView menu = (ListView) viewer.findViewById(R.id.image_menu);
		View button = viewer.findViewById(R.id.panel_button);
		// The menu starts hidden, and the panel button toggles it both ways.
		assertEquals(View.GONE, menu.getVisibility());
		button.performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		button.performClick();
		assertEquals(View.GONE, menu.getVisibility());
		// Touches on the page never hide the menu: two ACTION_DOWN events in a row both leave it
		// visible, unlike a second button press.
		for (int i = 0; i < 2; i++) {
			page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
			assertEquals("a touch on the image only shows it", View.VISIBLE, menu.getVisibility());
		}

		// Idling lets the menu adapter create its rows before they are read.
		ShadowLooper.idleMainLooper();
		assertEquals(viewer.getString(R.string.main_page), ((TextView) menu.getChildAt(0).findViewById(R.id.text)).getText());
		menu.getChildAt(0).performClick();
		Intent home = Shadows.shadowOf(viewer).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		// Home is restarted with CLEAR_TOP and SINGLE_TOP, so an existing main is brought forward
		// and the activities above it are closed.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
		assertEquals(viewer.getString(R.string.refresh_page), ((TextView) menu.getChildAt(1).findViewById(R.id.text)).getText());
		// Wait for the first load, then load about:blank, so the refresh below counts as a new
		// load of the image URL and not the leftover one.
		Launch.waitFor(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
		page.loadUrl("about:blank");
		menu.getChildAt(1).performClick();
		Launch.waitFor(() -> Shadows.shadowOf(page).getLastLoadedUrl().contains("SourceID=%2Fimages%2Fposter.png"));
	}

	@Test
	public void imageDialogShowsThePictureAndATapOpensTheViewer() throws Exception {
		// The dialog fetches its picture from the server, so the server is started first.
		StubServer.start();
		ImageViewDialogActivity dialog = Robolectric.buildActivity(ImageViewDialogActivity.class,
				new Intent().putExtra("SourceID", "/images/poster.png")).setup().get();
		ImageView image = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		// The dialog keeps the full image URL, the server URL plus the SourceID path, as the
		// view's tag.
		assertEquals("http://127.0.0.1:18080/images/poster.png", image.getTag());
		Launch.waitFor(() -> image.getDrawable() != null);
		// Tapping the picture hands the same SourceID to the viewer and finishes the dialog.
		image.performClick();
		Intent viewer = Shadows.shadowOf(dialog).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals("/images/poster.png", viewer.getStringExtra("SourceID"));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void mediaLinkOpensThePlayerWhichPlaysSeeksAndCloses() throws Exception {
		Activity home = Launch.launch();
		ActionItem link = new ActionItem();
		// An ActionItem of type 101 whose sourceId is a media URL built from server_url.
		link.type = 101;
		link.sourceId = home.getString(R.string.server_url) + "/media/sample.wav";
		ActionLauncher.startAction(home, link, null);
		Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
		// The intent is resolved through the package manager instead of being read from a
		// component, and it must land on MediaPlayerActivity.
		assertEquals(MediaPlayerActivity.class.getName(), home.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		// The body starts with RIFF, so the server returns a real WAV file.
		assertTrue(HttpHelper.request(home, link.sourceId, 0, false, true).startsWith("RIFF"));

		// A duration of 61000 ms is registered for the URI, so the total formats as 01:01.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(home, Uri.parse(link.sourceId)), new ShadowMediaPlayer.MediaInfo(61000, 0));
		ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup();
		MediaPlayerActivity player = controller.get();
		// After setup the player has prepared and started: the loading view is gone, the title is
		// set and playback is on.
		assertEquals(View.GONE, MediaPlayerActivity.getLoadingView(player).getVisibility());
		assertEquals("film", MediaPlayerActivity.getTitleView(player).getText().toString());
		assertTrue(MediaPlayerActivity.getPlayer(player).isPlaying());

		SeekBar seekBar = MediaPlayerActivity.getSeekBar(player);
		// The listener is called directly as a user drag (fromUser true). Progress 50 lands at
		// 30500 of 61000 ms, shown as 00:30 because seconds are truncated.
		new SeekBarListener(player).onProgressChanged(seekBar, 50, true);
		ShadowLooper.idleMainLooper();
		TextView time = MediaPlayerActivity.getTimeView(player);
		Launch.waitFor(() -> time.getText().toString().equals("00:30 / 01:01"));
		assertEquals(50, seekBar.getProgress());

		// Closing finishes the activity. Destroy must release the player, which leaves its shadow
		// in state END.
		player.findViewById(R.id.media_close).performClick();
		assertTrue(player.isFinishing());
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(MediaPlayerActivity.getPlayer(player)).getState());
	}

	@Test
	public void timeIsMinutesAndSecondsWithTheMinutesGoingPastAnHour() {
		// Time is whole seconds, floored: 999 ms is 00:00 and 65000 ms is 01:05. Hours are not
		// split out, so 3661000 ms is 61 minutes 1 second.
		assertEquals("00:00", MediaPlayerActivity.formatTime(999));
		assertEquals("01:05", MediaPlayerActivity.formatTime(65000));
		assertEquals("61:01", MediaPlayerActivity.formatTime(3661000));
	}

	@Test
	public void playButtonPausesAndResumesWithTheImageOfTheOtherState() throws Exception {
		Uri media = Uri.parse("http://127.0.0.1:18080/media/sample.wav");
		// A 1000 ms clip is registered against the application context, the same data source the
		// activity builds for that URI.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), media), new ShadowMediaPlayer.MediaInfo(1000, 0));
		MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, new Intent(Intent.ACTION_VIEW, media)).setup().get();
		ShadowLooper.idleMainLooper();
		ImageView button = MediaPlayerActivity.getPlayButton(player);
		// The button shows the next action: after a pause it shows play, after a resume pause.
		// mResource is the ImageView's private resource id field, read because a drawable cannot
		// be compared with an id.
		button.performClick();
		assertFalse(MediaPlayerActivity.getPlayer(player).isPlaying());
		assertEquals(R.drawable.play, (int) ReflectionHelpers.getField(button, "mResource"));
		button.performClick();
		assertTrue(MediaPlayerActivity.getPlayer(player).isPlaying());
		assertEquals(R.drawable.pause, (int) ReflectionHelpers.getField(button, "mResource"));
	}

	@Test
	public void htmlModePageLoadsItsPageAndOpensADownloadOnlyWhenConfirmed() {
		String url = "http://127.0.0.1:18080/media/sample.wav";
		HtmlModeActivity html = Robolectric.buildActivity(HtmlModeActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18080/content/Offer.aspx"))).setup().get();
		WebView page = (WebView) html.findViewById(R.id.html_page);
		assertEquals("http://127.0.0.1:18080/content/Offer.aspx", Shadows.shadowOf(page).getLastLoadedUrl());
		ShadowActivity shadow = Shadows.shadowOf(html);
		// The listener gets an empty user agent and disposition, type audio/wav and length 8044. A
		// download start opens nothing by itself and first asks download_confirm_content.
		Shadows.shadowOf(page).getDownloadListener().onDownloadStart(url, "", "", "audio/wav", 8044);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(html.getString(R.string.download_confirm_content), Shadows.shadowOf(dialog).getMessage());
		// The negative button dismisses without starting anything. The positive one below starts
		// ACTION_VIEW on the download URL.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertNull(shadow.getNextStartedActivity());
		Shadows.shadowOf(page).getDownloadListener().onDownloadStart(url, "", "", "audio/wav", 8044);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent open = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(url, open.getDataString());
	}

	@Test
	public void barsGiveWayOnTouchOnlyWhenAutoHideIsSet() {
		HtmlModeActivity html = Robolectric.buildActivity(HtmlModeActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18080/content/Offer.aspx"))).setup().get();
		View page = html.findViewById(R.id.html_page);
		// Without autoHide, a touch on the page leaves the top bar showing and the bottom bar
		// hidden.
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.VISIBLE, HtmlModeActivity.getTopBar(html).getVisibility());
		assertEquals(View.GONE, HtmlModeActivity.getBottomBar(html).getVisibility());
		// With autoHide set in the intent, the same touch hides the top bar and shows the bottom
		// bar and the overlay instead.
		html = Robolectric.buildActivity(HtmlModeActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18080/content/Offer.aspx")).putExtra("autoHide", true)).setup().get();
		page = html.findViewById(R.id.html_page);
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.GONE, HtmlModeActivity.getTopBar(html).getVisibility());
		assertEquals(View.VISIBLE, HtmlModeActivity.getBottomBar(html).getVisibility());
		assertEquals(View.VISIBLE, HtmlModeActivity.getOverlay(html).getVisibility());
	}

	@Test
	public void phoneGapPageAsksBeforeExitingAndCancelStays() {
		PhoneGap page = Robolectric.buildActivity(PhoneGap.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18080/content/Offer.aspx"))).setup().get();
		// The WebView is the content view's first child and loads the intent's data URL.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://127.0.0.1:18080/content/Offer.aspx", Shadows.shadowOf(web).getLastLoadedUrl());
		// Back does not leave at once: it shows exit_confirm. The negative button leaves the
		// result at RESULT_CANCELED with the page still open.
		page.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(page.getString(R.string.exit_confirm), Shadows.shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(page).getResultCode());
		assertFalse(page.isFinishing());
	}
}
