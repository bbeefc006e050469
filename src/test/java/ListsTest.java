/*
 * Opens each list page from its tile on the home page and checks its rows, paging, choosers and
 * reloads against StubServer. open launches main, clicks the tile, and builds the BaseActivity it
 * asked to start, with an optional step in between so a test can stop the server. Loads run
 * without blocking, so counts are awaited with Launch.waitFor. Adapters and their views are called
 * directly, and the intents these start are read back from the shadow activity.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.ImageViewDialogActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;
import cn.ralrotra.client2175199.view.CListGalleryView;
import cn.ralrotra.client2175199.view.CListGridImgTxtView;
import cn.ralrotra.client2175199.view.CListGridView;
import unnamed.ActionItem;

/**
 * The list pages, each opened from its tile on the home page, against the server stand-in. The
 * graphics mode is HomePageTest's, so that both share one sandbox and one server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {
	/** News: 8 of its 12 items a page, items before entries, the footer until the last page. */
	@Test
	public void listPagesOnScrollAndRunsARowsAction() throws Exception {
		BaseActivity page = open("News");
		ListView list = (ListView) find(page.getWindow().getDecorView(), ListView.class);
		// 9 is the first page of 8 items plus the loading footer.
		Launch.waitFor(() -> list.getAdapter() != null && list.getCount() == 9);
		assertTrue(texts(page).contains("Today's news"));
		assertEquals(page.getString(R.string.loading_more), texts(list.getAdapter().getView(8, null, list)).get(0));
		// Selecting the footer asks for the next page. 12 means all items are loaded and the
		// footer is gone, because that page is the last.
		list.setSelection(8);
		Launch.waitFor(() -> list.getCount() == 12);
		assertTrue(texts(list.getAdapter().getView(11, null, list)).contains("Jazz week announced"));
		list.performItemClick(list.getChildAt(0), list.getFirstVisiblePosition(), 0);
		// The source ids number the items from 1, so position p leads to "news" followed by p + 1.
		assertEquals("news" + (list.getFirstVisiblePosition() + 1), startedItem(page).sourceId);
	}

	/** Events: post and plain rows, feeds before topics, the chooser, pictures, the footer. */
	@Test
	public void fullListShowsPostsAndPlainRowsAndLoadsMore() throws Exception {
		BaseActivity page = open("Events");
		ListView list = CListFullView.getListView((CListFullView) find(page.getWindow().getDecorView(), CListFullView.class));
		// 5 is four rows plus the footer.
		Launch.waitFor(() -> list.getAdapter() != null && list.getCount() == 5);
		View post = list.getAdapter().getView(0, null, list);
		assertTrue(texts(post).containsAll(Arrays.asList("City events", "Reposts12", "Comments4", "Events desk")));
		// A post's picture opens the image dialog activity, with the picture path as SourceID.
		post.findViewById(R.id.post_picture).performClick();
		Intent picture = Shadows.shadowOf(page).getNextStartedActivity();
		assertEquals(ImageViewDialogActivity.class.getName(), picture.getComponent().getClassName());
		assertEquals("/images/events.png", picture.getStringExtra("SourceID"));

		// Row 1 has several actions, so its button opens a chooser of their titles plus Cancel.
		// Row 2 has one action, so its button shows that action's title.
		list.getAdapter().getView(1, null, list).findViewById(R.id.action_button).performClick();
		assertArrayEquals(new String[] { "Book a seat", "Programme", "Directions", "Cancel" }, items(ShadowAlertDialog.getLatestAlertDialog()));
		View one = list.getAdapter().getView(2, null, list);
		assertEquals("Stalls", ((TextView) one.findViewById(R.id.action_button)).getText().toString());

		// Clicking the footer loads the next page. Position 4 becomes a new row, "Book fair"
		// follows it, and with the last page there is no footer.
		list.getAdapter().getView(4, null, list).performClick();
		Launch.waitFor(() -> list.getCount() == 6);
		assertEquals("Book fair", texts(list.getAdapter().getView(5, null, list)).get(0));
		// a row of extra type 1 is a plain one; its two actions are offered by the chooser
		list.getAdapter().getView(4, null, list).findViewById(R.id.action_button).performClick();
		assertArrayEquals(new String[] { "Sign up", "Route", "Cancel" }, items(ShadowAlertDialog.getLatestAlertDialog()));
	}

	/** Calendar, the other action of the Events tile: thumbnails; a thumbnail narrows the grid. */
	@Test
	public void gridShowsThumbnailsAndATapReloadsItsEntry() throws Exception {
		BaseActivity page = open("Events");
		// selectItem switches the page to the tile's second action.
		page.selectItem(1, true);
		CListGridView view = (CListGridView) find(page.getWindow().getDecorView(), CListGridView.class);
		GridView grid = CListGridView.getGridView(view);
		Launch.waitFor(() -> grid.getAdapter() != null && grid.getCount() == 18);
		assertTrue(texts(view).containsAll(Arrays.asList("Calendar", "This week", "Poster")));
		// Checked on the first grid and again after the narrowed one has loaded.
		recycledCellForNoItemStays(grid);
		grid.getChildAt(0).performClick();
		Launch.waitFor(() -> grid.getCount() == 2);
		recycledCellForNoItemStays(grid);
		// In the narrowed grid, a cell starts its entry's action.
		grid.getAdapter().getView(0, null, grid).performClick();
		assertEquals("day1-market", startedItem(page).sourceId);
	}

	private static void recycledCellForNoItemStays(GridView grid) {
		View cell = grid.getAdapter().getView(0, null, grid);
		// Temporarily swaps the adapter's private "items" for a list holding only null, and checks
		// that getView returns the view it was handed unchanged. The original list is put back
		// afterwards. The field name must match the adapter's.
		Object cells = ReflectionHelpers.getField(grid.getAdapter(), "items");
		ReflectionHelpers.setField(grid.getAdapter(), "items", new ArrayList(Arrays.asList((Object) null)));
		assertEquals(cell, grid.getAdapter().getView(0, cell, grid));
		ReflectionHelpers.setField(grid.getAdapter(), "items", cells);
	}

	/** Top stories: image-and-text cells that run their action. */
	@Test
	public void imageAndTextGridRunsACellsAction() throws Exception {
		BaseActivity page = open("Top stories");
		GridView grid = (GridView) find(find(page.getWindow().getDecorView(), CListGridImgTxtView.class), GridView.class);
		Launch.waitFor(() -> grid.getCount() == 12);
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("Trams", texts(cell).get(0));
		cell.performClick();
		// Image-and-text cells start through a plain startActivity, not for a result.
		Intent started = Shadows.shadowOf(page).getNextStartedActivity();
		assertEquals("top2", ((ActionItem) started.getSerializableExtra("ActionItem")).sourceId);
	}

	/** Most read: a tap on an image loads its entry's list; one the server does not hold fails. */
	@Test
	public void galleryReloadsForATappedImage() throws Exception {
		BaseActivity page = open("Most read");
		CListGalleryView view = (CListGalleryView) find(page.getWindow().getDecorView(), CListGalleryView.class);
		Gallery gallery = (Gallery) find(view, Gallery.class);
		Launch.waitFor(() -> gallery.getCount() == 3);
		assertTrue(texts(view).containsAll(Arrays.asList("All stories", "Poster")));
		gallery.getAdapter().getView(0, null, gallery).performClick();
		// Tapping an image replaces the 3 entries with that entry's 2. Tapping one the server
		// lacks gives only a toast and keeps the 2.
		Launch.waitFor(() -> gallery.getCount() == 2);
		gallery.getAdapter().getView(0, null, gallery).performClick();
		Launch.waitFor(() -> "No such list: read1-a".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, gallery.getCount());
	}

	/** A list the server does not hold offers retry; a load that fails offers retry or exit. */
	@Test
	public void failedLoadsOfferRetry() throws Exception {
		ActionItem missing = new ActionItem();
		missing.pageType = 2;
		missing.sourceId = "missing";
		StubServer.start();
		// Built from a bare intent carrying the item, without starting from the home page.
		BaseActivity page = Robolectric.buildActivity(BaseActivity.class, new Intent().putExtra("ActionItem", missing)).setup().get();
		Launch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertArrayEquals(new String[] { "Retry", "Close" }, items(ShadowAlertDialog.getLatestAlertDialog()));
		// The error text shows in the page itself as well as in the Retry and Close dialog.
		assertTrue(texts(page).contains("No such list: missing"));

		AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
		// The server is stopped after the home page has loaded but before the News page is built.
		// Home therefore works and the list load fails.
		BaseActivity news = open("News", StubServer::stop);
		try {
			// Waits for a dialog other than the earlier Retry/Close one, so the failure dialog is
			// not confused with it.
			Launch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != choices);
		} finally {
			StubServer.start();
		}
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(news.getString(R.string.exit), error.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// The server is back, so the positive button retries and the first page plus footer loads.
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ListView list = (ListView) find(news.getWindow().getDecorView(), ListView.class);
		Launch.waitFor(() -> list.getCount() == 9);
	}

	private static BaseActivity open(String tile) throws Exception {
		return open(tile, () -> { });
	}

	/** Clicks the tile or grid cell showing the text on the home page and opens the page it starts. */
	private static BaseActivity open(String tile, Runnable before) throws Exception {
		Activity home = Launch.launch();
		ArrayList<View> found = new ArrayList<View>();
		home.getWindow().getDecorView().findViewsWithText(found, tile, View.FIND_VIEWS_WITH_TEXT);
		View view = found.get(0);
		// Climbs until the view is in an AdapterView or has its own click listener, whichever
		// comes first.
		while (!(view.getParent() instanceof AdapterView) && !view.hasOnClickListeners())
			view = (View) view.getParent();
		if (view.getParent() instanceof AdapterView) {
			AdapterView parent = (AdapterView) view.getParent();
			// Item clicks use the child index as position and 0 as id.
			parent.performItemClick(view, parent.indexOfChild(view), 0);
		} else
			view.performClick();
		Intent intent = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
		// before runs after the home page has started the page but before that page is built and
		// begins loading.
		before.run();
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	private static ActionItem startedItem(Activity page) {
		Intent intent = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
		assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
		return (ActionItem) intent.getSerializableExtra("ActionItem");
	}

	/**
	 * Depth-first, in child order; returns the first view of the type, or null.
	 */
	private static View find(View view, Class type) {
		if (type.isInstance(view))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	private static ArrayList<String> texts(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	private static ArrayList<String> texts(View view) {
		ArrayList<String> texts = new ArrayList<String>();
		Launch.collectTexts(view, texts);
		return texts;
	}

	private static String[] items(AlertDialog dialog) {
		ListView list = dialog.getListView();
		// Reads the chooser's entries from its list view, Cancel included, in order.
		String[] items = new String[list.getCount()];
		for (int i = 0; i < items.length; i++)
			items[i] = list.getItemAtPosition(i).toString();
		return items;
	}
}
