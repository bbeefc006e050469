/*
 * Checks the sizing, visibility and colour rules the home page's module adapters and layouts
 * follow, using a ModulePageLayout on a plain Activity as the shared host. setUp builds that page
 * with no modules and a two-entry item list, and pins the screen width at 320 px, from which every
 * expected size below is derived. Each test then builds an adapter or layout from a fresh
 * ModuleConfig, changes one or two fields and reads the resulting view's layout params, visibility
 * or background colour.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;
import unnamed.ColorScheme;
import unnamed.GalleryLayout;
import unnamed.ModuleGalleryLayout;
import unnamed.ModuleGridLayout;
import unnamed.ModuleImageLayout;
import unnamed.ModuleImageOnlyLayout;
import unnamed.ModuleInflatedLayout;
import unnamed.ModuleInputLayout;
import unnamed.ModuleListLayout;
import unnamed.ModuleListLayout2;
import unnamed.ModuleTextOnlyLayout;
import unnamed.ModuleTextSimpleLayout;
import unnamed.ImageLoader;
import unnamed.ModuleConfig;
import unnamed.ModuleItem;
import unnamed.ModuleItemAdapter;
import unnamed.ModuleListAdapter;
import unnamed.ModuleTextLayout;

/**
 * The rules the home page's tiles follow: sizes by columns and image ratio, logo sizes, and row
 * colours by style.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleRulesTest {
	private Activity activity;
	private ModulePageLayout page;
	/**
	 * Holds the same ModuleItem twice: enough for an even and an odd row and for one layout per
	 * item.
	 */
	private ArrayList items = new ArrayList();

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		page = new ModulePageLayout(activity, new ImageLoader(), new ArrayList());
		ModuleItem item = new ModuleItem();
		item.title = "Tile";
		item.logo = "/images/logo.png";
		items.add(item);
		items.add(item);
		// Every expected pixel value below assumes this 320 px width.
		assertEquals(320, ModulePageLayout.getScreenWidth(page));
	}

	@Test
	public void tileSizeFollowsColumnsAndImageRatio() {
		// columns, image ratio, expected width, expected height on a 320 px screen
		int[][] cases = { { 3, 0, 106, 65 }, { 3, 5, 106, 65 }, { 3, 1, 106, 106 }, { 3, 2, 106, 79 }, { 3, 3, 106, 53 },
				{ 3, 4, 106, 59 }, { 3, 6, 106, 17 }, { 3, 7, 106, 35 }, { 3, 9, 106, 79 }, { 0, 3, 320, 160 } };
		// Width is 320 divided by columns and truncated, so 106 for 3, and 0 columns gives one
		// full-width tile. Height scales that width by ratio: ratio 1 is square at 106, ratio 3
		// halves it to 53, ratios 0 and 5 both give 65, and ratio 9 gives the same 79 as ratio 2.
		for (int[] c : cases) {
			ModuleConfig config = new ModuleConfig();
			config.columnCount = c[0];
			config.imageRatio = c[1];
			ModuleItemAdapter adapter = new ModuleItemAdapter(page, activity, items, 0, config);
			View tile = adapter.getView(0, null, null).findViewById(R.id.ImageView01);
			assertEquals("width for " + c[0] + " columns", c[2], tile.getLayoutParams().width);
			assertEquals("height for ratio " + c[1], c[3], tile.getLayoutParams().height);
		}
	}

	@Test
	public void titlesShowByStyleAndHideTitle() {
		ModuleConfig config = new ModuleConfig();
		View tile = new ModuleItemAdapter(page, activity, items, 0, config).getView(0, null, null);
		assertEquals("Tile", ((TextView) tile.findViewById(R.id.TextView01)).getText().toString());
		// Style 0 shows the title, style 2 hides it, and hideTitle hides it even under style 1.
		tile = new ModuleItemAdapter(page, activity, items, 2, config).getView(0, null, null);
		assertEquals(View.GONE, tile.findViewById(R.id.TextView01).getVisibility());
		config.hideTitle = true;
		tile = new ModuleItemAdapter(page, activity, items, 1, config).getView(0, null, null);
		assertEquals(View.GONE, tile.findViewById(R.id.TextView01).getVisibility());
	}

	@Test
	public void logoSizeFollowsLogoSize() {
		// logoSize 1, 2 and 3 give 32, 64 and 96 px, and 0 gives the same 96 as size 3.
		int[][] cases = { { 1, 32 }, { 2, 64 }, { 3, 96 }, { 0, 96 } };
		for (int[] c : cases) {
			ModuleConfig config = new ModuleConfig();
			config.logoSize = c[0];
			View row = new ModuleListAdapter(page, activity, items, config).getView(0, null, null);
			assertEquals("logo size " + c[0], c[1], row.findViewById(R.id.logo).getLayoutParams().width);
		}
	}

	@Test
	public void rowColoursFollowStyleAndTouch() {
		ColorScheme scheme = ModulePageLayout.getColorScheme(page);
		// Style 8 uses the alternate even and odd colours and style 9 the plain ones, chosen by
		// position parity.
		assertEquals(scheme.altEvenRowColor, background(row(8, 0, 0)));
		assertEquals(scheme.altOddRowColor, background(row(8, 0, 1)));
		assertEquals(scheme.evenRowColor, background(row(9, 0, 0)));
		assertEquals(scheme.oddRowColor, background(row(9, 0, 1)));
		ModuleConfig striped = new ModuleConfig();
		striped.colorStyle = 8;
		ModuleListAdapter adapter = new ModuleListAdapter(page, activity, items, striped);
		// The view built for position 0 is passed back as convertView for position 1, so the
		// colour is reset on every bind.
		assertEquals("a reused row takes its new position's colour", scheme.altOddRowColor,
				background(adapter.getView(1, adapter.getView(0, null, null), null)));
		// Style 2 gives white title text on a background other than the plain even colour.
		View dark = row(2, 0, 0);
		assertEquals(0xFFFFFFFF, ((TextView) dark.findViewById(R.id.title)).getCurrentTextColor());
		assertTrue(background(dark) != scheme.evenRowColor);

		// Divider type 0 hides the divider, 1 uses the alternate divider colour and 2 the plain
		// one.
		assertEquals(View.GONE, row(9, 0, 0).findViewById(R.id.divider1).getVisibility());
		assertEquals(scheme.altDividerColor, background(row(9, 1, 0).findViewById(R.id.divider1)));
		assertEquals(scheme.dividerColor, background(row(9, 2, 0).findViewById(R.id.divider1)));

		View touched = row(9, 0, 1);
		// ACTION_DOWN paints the press colour. ACTION_UP restores the row's own parity colour, odd
		// here for position 1.
		touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(activity.getResources().getColor(R.color.moduleListItemPress), background(touched));
		touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(scheme.oddRowColor, background(touched));
	}

	@Test
	public void textTilesSplitThePageByColumns() {
		ModuleConfig config = new ModuleConfig();
		config.columnCount = 2;
		config.layoutType = 3;
		ModuleTextLayout selected = new ModuleTextLayout(page, activity, config, true);
		// With 2 columns and layout type 3, each text view is (320 - 20) / 2 - 3 = 147 px. The
		// selected flag picks selectedTextColor over textColor.
		assertEquals((320 - 20) / 2 - 3, selected.textView.getLayoutParams().width);
		assertEquals(config.selectedTextColor, selected.textView.getCurrentTextColor());
		assertEquals(config.textColor, new ModuleTextLayout(page, activity, config, false).textView.getCurrentTextColor());
	}

	@Test
	public void eachModuleTypeBuildsItsLayout() {
		// types and layouts are parallel arrays. The text module is a plain LinearLayout.
		String[] types = { "grid", "list", "list2", "gallery", "gallery2", "image", "image_only", "text", "text_only",
				"text_simple", "inflated", "input" };
		Class[] layouts = { ModuleGridLayout.class, ModuleListLayout.class, ModuleListLayout2.class,
				ModuleGalleryLayout.class, GalleryLayout.class, ModuleImageLayout.class, ModuleImageOnlyLayout.class,
				LinearLayout.class, ModuleTextOnlyLayout.class, ModuleTextSimpleLayout.class, ModuleInflatedLayout.class,
				ModuleInputLayout.class };
		ArrayList modules = new ArrayList();
		for (String type : types) {
			ModuleConfig config = new ModuleConfig();
			config.type = type;
			config.items = items;
			// layoutName is used by the inflated module.
			config.layoutName = "card_label";
			modules.add(config);
		}
		ModulePageLayout built = new ModulePageLayout(activity, new ImageLoader(), modules);
		int child = 0;
		for (int i = 0; i < types.length; i++) {
			// image and text modules add one layout per item, text ones a row each with no columns set
			int count = types[i].startsWith("image") || types[i].startsWith("text") ? items.size() : 1;
			for (int n = 0; n < count; n++)
				assertEquals(types[i], layouts[i], built.getChildAt(child++).getClass());
		}
		// The page holds exactly the expected children and nothing more.
		assertEquals(child, built.getChildCount());
		// The inflated module is second to last, because input adds one child after it. Its view
		// fills the 320 px width at 200 px height.
		View inflated = ((ModuleInflatedLayout) built.getChildAt(child - 2)).view;
		assertEquals(320, inflated.getLayoutParams().width);
		assertEquals(200, inflated.getLayoutParams().height);
	}

	@Test
	public void galleriesStopScrollingWhenThePageLeaves() throws Exception {
		ArrayList modules = new ArrayList();
		for (String type : new String[] { "gallery", "gallery2" }) {
			ModuleConfig config = new ModuleConfig();
			config.type = type;
			config.items = items;
			modules.add(config);
		}
		LinearLayout content = new LinearLayout(activity);
		activity.setContentView(content);
		ModulePageLayout built = new ModulePageLayout(activity, new ImageLoader(), modules);
		// The page is added to the activity's content, so removing it below detaches it. Each
		// gallery module owns one scroll thread, two in all.
		content.addView(built);
		ArrayList<Thread> threads = ReflectionHelpers.getField(built, "scrollThreads");
		assertEquals(2, threads.size());
		content.removeView(built);
		for (Thread thread : threads) {
			// join waits at most 2000 ms per thread. A thread still alive after that means
			// detaching did not stop it.
			thread.join(2000);
			assertFalse(thread.isAlive());
		}
	}

	/**
	 * Builds the row at a position for a colour style and divider type, on a fresh config.
	 */
	private View row(int colorStyle, int dividerType, int position) {
		ModuleConfig config = new ModuleConfig();
		config.colorStyle = colorStyle;
		config.dividerType = dividerType;
		return new ModuleListAdapter(page, activity, items, config).getView(position, null, null);
	}

	/**
	 * Backgrounds are read as ColorDrawable, so any other drawable type fails with
	 * ClassCastException.
	 */
	private static int background(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}
}
