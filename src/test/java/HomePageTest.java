/*
 * Starts main through Launch.launch against StubServer and checks the home page it builds from the
 * loaded configuration: tiles, menu icons, groups, the banner, the search box, reload after a
 * failed load, and the exit prompt. Actions go out as intents that the test reads from the shadow
 * activity without running them. Started pages are read with getNextStartedActivityForResult and
 * checked to target BaseActivity, except options and dial starts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.OptionListActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;
import unnamed.ActionItem;

/**
 * The start: main loads the configuration from the server stand-in and shows its home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageTest {
	@Test
	public void homePageShowsTheConfiguredTiles() throws Exception {
		Activity activity = Launch.launch();
		ArrayList<String> texts = new ArrayList<String>();
		Launch.collectTexts(activity.getWindow().getDecorView(), texts);
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("News", "Video", "Shop", "Events", "Top stories",
				"Most read", "Harbour festival opens", "New tram line", "Home", "Messages", "Favourites", "More",
				"City guide", "Help desk")));
		assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
		// The icon's tag holds the URL that was asked for. At default density this is the 64x64
		// file, and the xhdpi test below expects the 128x128 one.
		assertEquals("http://127.0.0.1:18080/images/menu_home_64x64.png", menuIcon(activity).getTag());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void menuIconsAreAskedForAtTheScreensDensity() throws Exception {
		Activity activity = Launch.launch();
		assertEquals("http://127.0.0.1:18080/images/menu_home_128x128.png", menuIcon(activity).getTag());
	}

	@Test
	public void tilesMenuGroupsAndBannerRunTheirActions() throws Exception {
		main activity = (main) Launch.launch();
		ShadowActivity shadow = Shadows.shadowOf(activity);
		AdapterView menu = main.getMenuGrid(activity);
		menu.getChildAt(1).performClick();
		assertEquals("messages", startedItem(shadow).sourceId);
		// The last menu cell opens the option list through a plain start, flagged with
		// HideAccount.
		menu.getChildAt(menu.getChildCount() - 1).performClick();
		Intent options = shadow.getNextStartedActivity();
		assertEquals(OptionListActivity.class.getName(), options.getComponent().getClassName());
		assertTrue(options.hasExtra("HideAccount"));

		AdapterView groups = (AdapterView) activity.findViewById(R.id.group_list);
		// Group 0 starts its first action and carries the group's other actions along as
		// InnerItem; group 1 starts a dial of its number instead.
		groups.performItemClick(groups.getChildAt(0), 0, 0);
		Intent group = shadow.getNextStartedActivityForResult().intent;
		assertEquals("restaurants", ((ActionItem) group.getSerializableExtra("ActionItem")).sourceId);
		assertNotNull("the other actions of the group go along", group.getSerializableExtra("InnerItem"));
		groups.performItemClick(groups.getChildAt(1), 1, 1);
		Intent dial = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:5550100", dial.getDataString());

		View banner = main.getBanner(activity);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(0xFFAD1457, ((ColorDrawable) banner.getBackground()).getColor());
		// Clicking the banner icon hides the banner and starts the offer page.
		activity.findViewById(R.id.banner_icon).performClick();
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals("/content/Offer.aspx", startedItem(shadow).sourceId);
	}

	@Test
	public void moduleTilesRunTheirItemsActions() throws Exception {
		main activity = (main) Launch.launch();
		ShadowActivity shadow = Shadows.shadowOf(activity);
		// "News" sits in a grid, so findByTextParent returns the GridView itself, on which item
		// clicks are made.
		AdapterView grid = (AdapterView) findByTextParent(activity, "News");
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals("news", startedItem(shadow).sourceId);
		// Cell 3 has several actions, so the page it starts is given the rest along as InnerItem.
		grid.performItemClick(grid.getChildAt(3), 3, 3);
		Intent chooser = shadow.getNextStartedActivityForResult().intent;
		assertNotNull("an item with several actions passes the rest along", chooser.getSerializableExtra("InnerItem"));

		// This text sits in a list, so the row itself is returned and clicked.
		findByTextParent(activity, "Harbour festival opens").performClick();
		assertEquals("story1", startedItem(shadow).sourceId);

		EditText input = (EditText) activity.findViewById(R.id.input);
		input.setText("tram line");
		activity.findViewById(R.id.label).performClick();
		// The search text is form-encoded into the query, so its space becomes '+'.
		assertEquals("/content/Search.aspx?q=tram+line", startedItem(shadow).sourceId);
	}

	@Test
	public void failedLoadOffersReloadAndReloadRebuildsThePage() throws Exception {
		main activity = (main) Launch.launch();
		ShadowAlertDialog.reset();
		StubServer.stop();
		try {
			// onNewIntent is not public on main, so it is called through reflection with RELOAD
			// set while the server is down.
			ReflectionHelpers.callInstanceMethod(activity, "onNewIntent",
					ReflectionHelpers.ClassParameter.from(Intent.class, new Intent(activity, main.class).putExtra("RELOAD", true)));
			Launch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.err_msg), Shadows.shadowOf(dialog).getMessage());
		} finally {
			StubServer.start();
		}
		// The groups are cleared first, so a count of 3 can only come from the reload that the
		// positive button starts.
		main.getConfig(activity).groups.clear();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Launch.waitFor(() -> main.getConfig(activity).groups.size() == 3);
	}

	@Test
	public void backAsksBeforeExitingAndCancelKeepsTheApp() throws Exception {
		main activity = (main) Launch.launch();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.exit_confirm), Shadows.shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The negative button of the exit prompt sets no result and leaves the activity running.
		assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
		assertTrue(!activity.isFinishing());
	}

	private static ImageView menuIcon(Activity activity) {
		return (ImageView) main.getMenuGrid((main) activity).getChildAt(0).findViewById(R.id.icon);
	}

	private static ActionItem startedItem(ShadowActivity shadow) {
		Intent intent = shadow.getNextStartedActivityForResult().intent;
		assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
		return (ActionItem) intent.getSerializableExtra("ActionItem");
	}

	/** The view that holds the row or cell showing the text: the adapter view, or the row itself. */
	private static View findByTextParent(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		View view = found.get(0);
		while (!(view.getParent() instanceof AdapterView))
			view = (View) view.getParent();
		// The climb stops at the child of an AdapterView; for a GridView it returns the grid, for
		// other lists the row.
		return view.getParent() instanceof android.widget.GridView ? (View) view.getParent() : view;
	}
}
