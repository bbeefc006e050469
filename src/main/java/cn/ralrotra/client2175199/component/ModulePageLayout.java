/*
 * Turns a list of ModuleConfig entries into stacked views. addModule picks a layout helper by the
 * type string and wires adapters and listeners, which reach back through the static getters for
 * the activity, image loader, colour scheme and placeholder. Galleries also start auto-scroll
 * threads, and onDetachedFromWindow interrupts them, so replacing or closing the page is what
 * signals them to stop.
 */
package cn.ralrotra.client2175199.component;

import java.util.ArrayList;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.R;
import unnamed.ApiClient;
import unnamed.ColorScheme;
import unnamed.GalleryAutoScrollRunnable;
import unnamed.GalleryLayout;
import unnamed.ImageLoader;
import unnamed.ModuleConfig;
import unnamed.ModuleGalleryLayout;
import unnamed.ModuleGridLayout;
import unnamed.ModuleImageLayout;
import unnamed.ModuleImageOnlyLayout;
import unnamed.ModuleInflatedLayout;
import unnamed.ModuleInputLayout;
import unnamed.ModuleItem;
import unnamed.ModuleItemAdapter;
import unnamed.ModuleItemClickListener;
import unnamed.ModuleLaunchClickListener;
import unnamed.ModuleListAdapter;
import unnamed.ModuleListLayout;
import unnamed.ModuleListLayout2;
import unnamed.ModuleTextLayout;
import unnamed.ModuleTextOnlyLayout;
import unnamed.ModuleTextSimpleLayout;
import unnamed.SearchClickListener;
import unnamed.SpinnerAutoScrollRunnable;
import unnamed.SpinnerItemSelectedListener;

/**
 * The home page's modules, one under the other, each built by its type: grid, list, list2,
 * gallery (with page indicator), gallery2 (several columns), image, image_only, text, text_only,
 * text_simple, inflated (a layout named by layoutName) and input (search).
 */
public final class ModulePageLayout extends LinearLayout {
	private Activity activity;
	private ImageLoader imageLoader;
	/**
	 * One scheme per page, read by applyListStyle and handed out through getColorScheme.
	 */
	private ColorScheme colorScheme = new ColorScheme();
	private Drawable defaultImage;
	/** The galleries' auto-scroll threads, which end when the page leaves its window. */
	private ArrayList scrollThreads = new ArrayList();

	public ModulePageLayout(Activity activity, ImageLoader imageLoader, ArrayList modules) {
		super(activity);
		setOrientation(VERTICAL);
		this.activity = activity;
		this.imageLoader = imageLoader;
		// Loaded once and shared by addImage and anything using getDefaultImage.
		defaultImage = activity.getResources().getDrawable(R.drawable.placeholder);
		// Modules are added in list order, so the first config ends up at the top.
		for (Object module : modules)
			addModule((ModuleConfig) module);
	}

	/**
	 * config.type must not be null: it is compared with equals, so a null type throws before any
	 * view is added.
	 */
	private void addModule(ModuleConfig config) {
		ArrayList items = config.items;
		if (config.type.equals("grid")) {
			ModuleGridLayout layout = new ModuleGridLayout(this, activity);
			// A zero or negative columnCount still gives one column, e.g. 0 becomes 1.
			layout.grid.setNumColumns(Math.max(config.columnCount, 1));
			// grid, list2 and both galleries share ModuleItemAdapter and differ only by the int
			// mode: 0 for grid, 1 for list2, 2 for the galleries.
			layout.grid.setAdapter(new ModuleItemAdapter(this, activity, items, 0, config));
			layout.grid.setOnItemClickListener(new ModuleItemClickListener(this, items));
			addView(layout);
		} else if (config.type.equals("list")) {
			ModuleListLayout layout = new ModuleListLayout(this, activity);
			layout.list.setAdapter(new ModuleListAdapter(this, activity, items, config));
			addView(layout);
		} else if (config.type.equals("list2")) {
			ModuleListLayout2 layout = new ModuleListLayout2(this, activity);
			layout.list.setAdapter(new ModuleItemAdapter(this, activity, items, 1, config));
			layout.list.setOnItemClickListener(new ModuleItemClickListener(this, items));
			addView(layout);
		} else if (config.type.equals("gallery")) {
			ModuleGalleryLayout layout = new ModuleGalleryLayout(this, activity);
			layout.gallery.setAdapter(new ModuleItemAdapter(this, activity, items, 2, config));
			layout.gallery.setOnItemClickListener(new ModuleItemClickListener(this, items));
			layout.gallery.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, layout));
			// One dot per item, so an empty module draws no dots.
			layout.pageIndicator.setPageCount(items.size());
			addView(layout);
			// The layout is added before its scroller starts, and startScrolling records the
			// thread so the page can interrupt it later.
			startScrolling(new SpinnerAutoScrollRunnable(this, layout, items));
		} else if (config.type.equals("gallery2")) {
			GalleryLayout layout = new GalleryLayout(this, activity);
			layout.gallery.setAdapter(new ModuleItemAdapter(this, activity, items, 2, config));
			layout.gallery.setOnItemClickListener(new ModuleItemClickListener(this, items));
			addView(layout);
			startScrolling(new GalleryAutoScrollRunnable(this, layout, items, config));
		} else if (config.type.equals("image") || config.type.equals("image_only")) {
			for (Object item : items)
				addImage(config, (ModuleItem) item);
		} else if (config.type.equals("text")) {
			addTexts(config);
		} else if (config.type.equals("text_only")) {
			for (Object item : items) {
				ModuleTextOnlyLayout layout = new ModuleTextOnlyLayout(this, activity);
				// title is parsed as HTML, so tags in it format the text instead of showing.
				layout.textView.setText(Html.fromHtml(((ModuleItem) item).title));
				addView(layout);
			}
		} else if (config.type.equals("text_simple")) {
			for (Object item : items) {
				ModuleTextSimpleLayout layout = new ModuleTextSimpleLayout(this, activity);
				layout.textView.setText(Html.fromHtml(((ModuleItem) item).title));
				// text_simple rows launch their item on a tap; text_only rows only display.
				layout.setOnClickListener(new ModuleLaunchClickListener(this, (ModuleItem) item));
				addView(layout);
			}
		} else if (config.type.equals("inflated")) {
			addView(new ModuleInflatedLayout(this, activity, config.layoutName));
		} else if (config.type.equals("input")) {
			ModuleInputLayout layout = new ModuleInputLayout(this, activity);
			layout.label.setOnClickListener(new SearchClickListener(this, layout, config));
			addView(layout);
		} else {
			// Unknown types are logged and add nothing, so one bad entry does not stop the rest of
			// the page.
			ApiClient.log("ModulePageLayout", "unknown module type " + config.type);
		}
	}

	private void startScrolling(Runnable scroller) {
		// Each scroller gets its own thread, and scrollThreads is the only handle kept on it.
		Thread thread = new Thread(scroller);
		scrollThreads.add(thread);
		thread.start();
	}

	/**
	 * The page leaves its window when a reload replaces it or its activity ends.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// interrupt only sets the flag or wakes a sleep or wait; a thread stops only if its
		// runnable reacts to that.
		for (Object thread : scrollThreads)
			((Thread) thread).interrupt();
	}

	/**
	 * An image module shows each item's image at the page width; only "image" runs the item's
	 * action on a tap.
	 */
	private void addImage(ModuleConfig config, ModuleItem item) {
		View layout;
		FrameImageView image;
		if (config.type.equals("image")) {
			ModuleImageLayout imageLayout = new ModuleImageLayout(this, activity);
			imageLayout.setOnClickListener(new ModuleLaunchClickListener(this, item));
			image = imageLayout.image;
			layout = imageLayout;
		} else {
			ModuleImageOnlyLayout imageLayout = new ModuleImageOnlyLayout(this, activity);
			image = imageLayout.image;
			layout = imageLayout;
		}
		// The image view and the shared placeholder go to the loader together with the resolved
		// address.
		imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, item.imageUrl, 0, 0), image, defaultImage, 0, 0, null, 0);
		addView(layout);
	}

	/**
	 * Text tiles stand in rows of columnCount when layoutType is above 1, otherwise one per row.
	 */
	private void addTexts(ModuleConfig config) {
		// Example: columnCount 3 with layoutType 2 gives 3 columns, so 7 items fill rows of 3, 3
		// and 1; layoutType 1 or columnCount 0 gives one tile per row.
		int columns = config.columnCount > 0 && config.layoutType > 1 ? config.columnCount : 1;
		LinearLayout row = null;
		for (int i = 0; i < config.items.size(); i++) {
			// i = 0 always starts a row, so row is set before the first tile is added to it.
			if (i % columns == 0) {
				row = new LinearLayout(activity);
				addView(row);
			}
			ModuleItem item = config.items.get(i);
			ModuleTextLayout layout = new ModuleTextLayout(this, activity, config, item.selected);
			layout.textView.setText(Html.fromHtml(item.title));
			layout.setOnClickListener(new ModuleLaunchClickListener(this, item));
			row.addView(layout);
		}
	}

	public static Activity getHostActivity(ModulePageLayout layout) {
		return layout.activity;
	}

	/**
	 * Uses the display width in pixels, not this view's width, so it holds before layout.
	 */
	public static int getScreenWidth(ModulePageLayout layout) {
		return layout.getResources().getDisplayMetrics().widthPixels;
	}

	public static ColorScheme getColorScheme(ModulePageLayout layout) {
		return layout.colorScheme;
	}

	public static ImageLoader getImageLoader(ModulePageLayout layout) {
		return layout.imageLoader;
	}

	public static Drawable getDefaultImage(ModulePageLayout layout) {
		return layout.defaultImage;
	}

	/**
	 * Colours a list row by style and returns the text colour that reads on it: styles 2, 4 and 6
	 * are dark rows with light text, 1, 3, 5 and 7 light rows, 0 keeps the row's own background,
	 * and the striped styles 8 and 9 are coloured by the caller.
	 */
	public static int applyListStyle(ModulePageLayout layout, View row, int colorStyle) {
		// Example: style 4 is even and in range, so the row gets the fixed colour and white text;
		// style 3 gets evenRowColor; styles 0, 8 and 9 leave the background alone and only receive
		// the other text colour.
		if (colorStyle >= 1 && colorStyle <= 7 && colorStyle % 2 == 0) {
			row.setBackgroundColor(0xFF37474F);
			return Color.WHITE;
		}
		if (colorStyle >= 1 && colorStyle <= 7)
			row.setBackgroundColor(layout.colorScheme.evenRowColor);
		return 0xFF212121;
	}
}
