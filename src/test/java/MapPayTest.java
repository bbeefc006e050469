/*
 * Drives the hotel map, the map card, the payment list and the scanner through Robolectric, each
 * entered the way a user reaches it from the home activity main. Most tests start with
 * runFromMain, which finds a configured action by group index and title, runs it through
 * ActionLauncher and captures the intent it started for a result. hotelMap then builds the map
 * activity from that intent. The map page is found through the static map view's parent, so page
 * and tap only work after hotelMap has set up an activity. Several assertions read state the
 * tested classes keep statically, such as the popup view and the application's permission flag.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.MapCardActivity;
import cn.ralrotra.client2175199.MyApplication;
import cn.ralrotra.client2175199.PaylistActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;
import cn.ralrotra.client2175199.view.CListMapView;
import com.baidu.mapapi.map.OverlayItem;
import com.google.zxing.client.android.CaptureActivity;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.MapGeneralListener;

/**
 * The map page, the map card, the pay list and the scanner, each reached from main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapPayTest {
	/** Runs a configured action from the home page and returns the intent it starts. */
	private static Intent runFromMain(int group, String title) throws Exception {
		// The config groups are indexed from 0: group 0 holds the Hotels action and group 2 the
		// scan action used below.
		main home = (main) Launch.launch();
		// Every action whose title matches is run. If none matches, nothing starts and the wait
		// below finds nothing.
		for (ActionItem action : main.getConfig(home).groups.get(group).actionItems)
			if (action.title.equals(title))
				ActionLauncher.executeAction(home, action, null);
		ShadowActivity shadow = Shadows.shadowOf(home);
		// The start is checked through Launch.waitFor rather than at once. Peek leaves the intent
		// queued for the take on the next line.
		Launch.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
		Intent intent = shadow.getNextStartedActivityForResult().intent;
		// Clearing the queue leaves nothing else started from home behind.
		shadow.clearNextStartedActivities();
		return intent;
	}

	private static ActivityController<BaseActivity> hotelMap() throws Exception {
		// setup runs create, start and resume, so the map page and its markers exist once this
		// returns.
		return Robolectric.buildActivity(BaseActivity.class, runFromMain(0, "Hotels")).setup();
	}

	private static CListMapView page() {
		// The page is whichever one last put the static map view on screen. After a recreation
		// that is the new activity's page.
		return (CListMapView) CListMapView.getMapView().getParent();
	}

	private static void tap(int index) {
		// onTap(int) is invoked reflectively with a marker index. Indexes follow the getOverlays
		// order, with 0 the first placed item.
		ReflectionHelpers.callInstanceMethod(CListMapView.getOverlay(page()), "onTap", ClassParameter.from(int.class, index));
	}

	@Test
	public void hotelsShowAMarkerPerPlacedItemAndKeepTheMapStateThroughItsHooks() throws Exception {
		ActivityController<BaseActivity> controller = hotelMap();
		ArrayList markers = CListMapView.getOverlays(page());
		assertEquals("the item without coordinates gets no marker", 2, markers.size());
		// Points are kept in millionths of a degree: 31230400 is latitude 31.2304, which the
		// card's map image URL below repeats.
		assertEquals(31230400, ((OverlayItem) markers.get(0)).getPoint().getLatitudeE6());
		assertEquals(121473700, ((OverlayItem) markers.get(0)).getPoint().getLongitudeE6());
		assertEquals(31249500, ((OverlayItem) markers.get(1)).getPoint().getLatitudeE6());
		assertEquals(121456000, ((OverlayItem) markers.get(1)).getPoint().getLongitudeE6());
		assertEquals(View.GONE, CListMapView.getPopupView().getVisibility());

		Bundle saved = new Bundle();
		// A fresh map saves zoom 14 and centres on the first item's latitude before any user
		// change.
		controller.saveInstanceState(saved);
		assertEquals(14, saved.getInt("map_zoom"));
		assertEquals("centred on the first item", 31230400, saved.getInt("map_latitude"));
		// Changing the saved zoom to 9 before recreating shows that setup(saved) restores the zoom
		// from the bundle instead of recomputing 14 from the items.
		saved.putInt("map_zoom", 9);
		ActivityController<BaseActivity> again = Robolectric.buildActivity(BaseActivity.class, controller.getIntent()).setup(saved);
		Bundle resaved = new Bundle();
		again.saveInstanceState(resaved);
		assertEquals(9, resaved.getInt("map_zoom"));
		// After destroy the shared map view holds no overlays, so the next map page does not
		// inherit this page's markers.
		again.pause().stop().destroy();
		assertTrue(CListMapView.getMapView().getOverlays().isEmpty());

		// the engine's key check: 0 is granted, any other code refused
		new MapGeneralListener().onGetPermissionState(0);
		assertTrue(MyApplication.instance.permissionGranted);
		// 300 is just a non-zero result. The flag must flip back, so a refusal overwrites an
		// earlier grant.
		new MapGeneralListener().onGetPermissionState(300);
		assertFalse(MyApplication.instance.permissionGranted);
	}

	@Test
	public void firstTapShowsTheTitleAndSecondRunsTheActionOrOpensTheCard() throws Exception {
		BaseActivity activity = hotelMap().get();
		ShadowActivity shadow = Shadows.shadowOf(activity);
		// The first tap on a marker only selects it: the popup shows the item's name and no
		// activity starts.
		tap(1);
		assertEquals(View.VISIBLE, CListMapView.getPopupView().getVisibility());
		assertEquals("Station inn", ((TextView) CListMapView.getPopupView().findViewById(R.id.item_name)).getText().toString());
		assertEquals(null, shadow.getNextStartedActivity());
		// A second tap on the selected marker runs its action. Marker 1's ActionItem goes out as
		// the extra with sourceId hotel2.
		tap(1);
		assertEquals("hotel2", ((ActionItem) shadow.getNextStartedActivity().getSerializableExtra("ActionItem")).sourceId);
		// Tapping another marker moves the selection, so it shows the popup instead of acting.
		tap(0);
		assertEquals("Harbour hotel", ((TextView) CListMapView.getPopupView().findViewById(R.id.item_name)).getText().toString());
		// The two-argument onTap is a tap on the map itself. It hides the popup, yet marker 0
		// stays selected, so the next tap goes straight to the second stage.
		CListMapView.getOverlay(page()).onTap(null, CListMapView.getMapView());
		assertEquals("a tap on the map hides the popup", View.GONE, CListMapView.getPopupView().getVisibility());
		tap(0);
		// For marker 0 the second stage opens MapCardActivity, unlike marker 1, which ran an
		// action.
		Intent card = shadow.getNextStartedActivity();
		assertEquals(MapCardActivity.class.getName(), card.getComponent().getClassName());
		tap(0);
		assertEquals("the selection was reset, so the popup shows again", null, shadow.getNextStartedActivity());

		// The card is built from the intent the tap started, so address, description, phone and
		// map image all come from that intent.
		MapCardActivity place = Robolectric.buildActivity(MapCardActivity.class, card).setup().get();
		assertEquals("1 Harbour Road", MapCardActivity.getAddressView(place).getText().toString());
		assertEquals("Rooms by the water", MapCardActivity.getDescriptionView(place).getText().toString());
		assertEquals("5550111", MapCardActivity.getPhoneView(place).getText().toString());
		// The map image URL is held as the view's tag. Its coordinates are the marker's E6 values
		// divided by 1000000, e.g. 31230400 becomes 31.2304.
		assertEquals("http://127.0.0.1:18080/content/MapImage.aspx?Point=A&Latitude=31.2304&Longitude=121.4737",
				MapCardActivity.getMapImageView(place).getTag());
		// The image arrives after setup, so the test polls until the placeholder drawable has been
		// replaced.
		Launch.waitFor(() -> MapCardActivity.getMapImageView(place).getDrawable() != place.placeholder);
		// The call button uses ACTION_DIAL with a tel: URI of the card's phone number, which only
		// opens the dialer and needs no call permission.
		MapCardActivity.getCallButton(place).performClick();
		Intent dial = Shadows.shadowOf(place).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:5550111", dial.getDataString());
	}

	@Test
	public void locateButtonTogglesLocationAndFollowsTheDevice() throws Exception {
		BaseActivity activity = hotelMap().get();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.24);
		fix.setLongitude(121.49);
		fix.setTime(1);
		// The fix is planted as the GPS last known location before the button is pressed, so
		// starting the client can deliver it.
		Shadows.shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		View button = CListMapView.getLocateButton(page());
		button.performClick();
		// Idling the main looper lets the location client deliver the planted fix before the
		// checks.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertTrue(CListMapView.getLocationClient(page()).isStarted());
		assertEquals(31.24, CListMapView.getLocationData(page()).latitude, 1e-9);
		assertEquals(121.49, CListMapView.getLocationData(page()).longitude, 1e-9);
		// Drawables are compared by constant state because each getDrawable call returns a new
		// object. Equal constant states mean the same resource.
		assertEquals(activity.getDrawable(R.drawable.locate_on).getConstantState(), button.getBackground().getConstantState());
		// A second click stops locating, stops the client and switches the background back to
		// locate_off.
		button.performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertFalse(CListMapView.isLocating(page()));
		assertFalse(CListMapView.getLocationClient(page()).isStarted());
		assertEquals(activity.getDrawable(R.drawable.locate_off).getConstantState(), button.getBackground().getConstantState());
	}

	@Test
	public void shopListsThePaymentMethodsAndNeitherPaysWhileAlipayIsDownloadedWhenMissing() throws Exception {
		main home = (main) Launch.launch();
		ArrayList<View> found = new ArrayList<View>();
		// The Shop tile is found by its visible text, then climbed up to the direct child of its
		// AdapterView, because performItemClick needs that child and its position.
		home.getWindow().getDecorView().findViewsWithText(found, "Shop", View.FIND_VIEWS_WITH_TEXT);
		View tile = found.get(0);
		while (!(tile.getParent() instanceof AdapterView))
			tile = (View) tile.getParent();
		AdapterView grid = (AdapterView) tile.getParent();
		grid.performItemClick(tile, grid.indexOfChild(tile), 0);
		Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
		// PaylistActivity is built from the intent the tile started. Its payInfo carries the
		// tile's title.
		PaylistActivity pay = Robolectric.buildActivity(PaylistActivity.class, intent).setup().get();
		assertEquals("Shop", pay.payInfo.title);
		ListView list = (ListView) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
		// Idling lets the list adapter create its rows before getChildAt reads them.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Alipay", ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
		assertEquals("Quick pay", ((TextView) list.getChildAt(1).findViewById(R.id.item_title)).getText().toString());
		assertEquals(pay.getDrawable(R.drawable.paylogo_2).getConstantState(), ((ImageView) list.getChildAt(1).findViewById(R.id.item_icon)).getDrawable().getConstantState());

		// Quick pay ends in a Not paid toast, and no progress dialog is left open.
		list.getChildAt(1).performClick();
		Launch.waitFor(() -> "Not paid".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(PaylistActivity.getProgressDialog(pay).isShowing());

		// With no package installed for this method, clicking it starts the package installer on a
		// downloaded file. The file's contents show it came from the server.
		list.getChildAt(0).performClick();
		ShadowActivity shadow = Shadows.shadowOf(pay);
		Launch.waitFor(() -> shadow.peekNextStartedActivity() != null);
		Intent install = shadow.getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals("Placeholder for the Alipay installer package", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));

		// The toast history is reset, so the wait below can only match a toast from the next
		// click.
		ShadowToast.reset();
		PackageInfo alipay = new PackageInfo();
		alipay.packageName = "com.alipay.android.app";
		// Once a package with this name is installed through the shadow package manager, the same
		// row skips the download and ends in Not paid like Quick pay.
		Shadows.shadowOf(pay.getPackageManager()).installPackage(alipay);
		list.getChildAt(0).performClick();
		Launch.waitFor(() -> "Not paid".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void scanOpensTheScannerWithItsActionAndReturns() throws Exception {
		// Group 2's Scan a code action opens CaptureActivity and passes its own ActionItem as the
		// extra.
		Intent intent = runFromMain(2, "Scan a code");
		assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Scan a code", ((ActionItem) intent.getSerializableExtra("ActionItem")).title);
		Activity scanner = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
		// The scanner is already finishing after setup, which is how it hands control back here.
		assertTrue(scanner.isFinishing());
	}
}
