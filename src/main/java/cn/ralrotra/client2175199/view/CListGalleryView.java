/*
 * A gallery of entry images sized to the screen width, above a strip of actions taken from the
 * result's top bar. The constructor starts GalleryLoadTask on a new thread. That task and the
 * adapters reach this view through the static accessors, and refresh shows a loaded page. A tap on
 * a strip action goes through setSelectedAction, then applySelectedAction, which marks the action
 * and runs it. When reload is set, the next refresh replaces the entries instead of appending to
 * them.
 */
package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ApiResult;
import unnamed.GalleryAdapter;
import unnamed.GalleryLoadTask;
import unnamed.ListParams;
import unnamed.TextGalleryAdapter;

/**
 * A gallery of entry images above a strip of actions; tapping an image reloads its entry.
 */
public final class CListGalleryView extends LinearLayout {
	private Gallery gallery;
	private GridView stripView;
	/** The actions of the result's top bar, shown in the strip. */
	private ArrayList actions = new ArrayList();
	private ApiResult result;
	private ArrayList entries = new ArrayList();
	private int imageWidth;
	private int imageHeight;
	private int page = 1;
	private ListParams params = new ListParams();
	private boolean reload;
	private ProgressDialog progressDialog;
	private Runnable loadTask = new GalleryLoadTask(this);
	/**
	 * -1 means no action is marked; indexOf also gives -1 when the chosen action is not in the
	 * strip.
	 */
	private int selectedIndex = -1;
	private ActionItem selectedAction;

	public CListGalleryView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// The Context must be a BaseActivity, because getActivity casts it.
		params.action = getActivity(this).actionItem;
		progressDialog = new ProgressDialog(context);
		// Images take the full screen width at half that height: a 1080-pixel-wide screen gives
		// 1080 by 540, which also sets the gallery's height.
		imageWidth = getResources().getDisplayMetrics().widthPixels;
		imageHeight = imageWidth / 2;
		gallery = new Gallery(context);
		gallery.setAdapter(new GalleryAdapter(this, getActivity(this)));
		stripView = new GridView(context);
		stripView.setAdapter(new TextGalleryAdapter(this, actions));
		// Hidden until a top bar with at least one action arrives.
		stripView.setVisibility(GONE);
		addView(gallery, new LayoutParams(LayoutParams.MATCH_PARENT, imageHeight));
		addView(stripView);
		// Loading starts as soon as the view exists, with page 1.
		new Thread(loadTask).start();
	}

	public static BaseActivity getActivity(CListGalleryView view) {
		return (BaseActivity) view.getContext();
	}

	public static void setResult(CListGalleryView view, ApiResult result) {
		view.result = result;
	}

	public static ArrayList getEntries(CListGalleryView view) {
		return view.entries;
	}

	public static int getImageWidth(CListGalleryView view) {
		return view.imageWidth;
	}

	public static int getImageHeight(CListGalleryView view) {
		return view.imageHeight;
	}

	public static int getPage(CListGalleryView view) {
		return view.page;
	}

	public static void setPage(CListGalleryView view, int page) {
		view.page = page;
	}

	public static ListParams getParams(CListGalleryView view) {
		return view.params;
	}

	public static void setReload(CListGalleryView view, boolean reload) {
		view.reload = reload;
	}

	public static void setProgressDialog(CListGalleryView view, ProgressDialog progressDialog) {
		view.progressDialog = progressDialog;
	}

	public static ProgressDialog getProgressDialog(CListGalleryView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(CListGalleryView view) {
		return view.loadTask;
	}

	public static int getSelectedIndex(CListGalleryView view) {
		return view.selectedIndex;
	}

	public static void setSelectedAction(CListGalleryView view, ActionItem action) {
		view.selectedAction = action;
	}

	/**
	 * The tapped action of the strip is marked and runs.
	 */
	public static void applySelectedAction(CListGalleryView view) {
		// The index is stored before the adapter is told to redraw, so the redraw sees the new
		// mark; the action then runs through ActionLauncher.
		view.selectedIndex = view.actions.indexOf(view.selectedAction);
		((BaseAdapter) view.stripView.getAdapter()).notifyDataSetChanged();
		ActionLauncher.executeAction(getActivity(view), view.selectedAction, null);
	}

	/**
	 * Shows the loaded page: its entries, in place of those on show after an image's tap, and
	 * the actions of its top bar when it has one.
	 */
	public static void refresh(CListGalleryView view) {
		// With reload false, a new page is appended, so a second page of 5 after 10 entries shows
		// 15.
		if (view.reload)
			view.entries.clear();
		view.entries.addAll(view.result.entries);
		((BaseAdapter) view.gallery.getAdapter()).notifyDataSetChanged();
		// A result without a top bar keeps the strip and its actions as they are.
		if (view.result.topBar != null) {
			view.actions.clear();
			view.actions.addAll(view.result.topBar.actionItems);
			// Math.max keeps at least one column; with no actions the strip is hidden anyway.
			view.stripView.setNumColumns(Math.max(1, view.actions.size()));
			view.stripView.setVisibility(view.actions.isEmpty() ? GONE : VISIBLE);
			((BaseAdapter) view.stripView.getAdapter()).notifyDataSetChanged();
		}
		// After the entries and strip are updated, the result goes to the activity's showResult.
		getActivity(view).showResult(view.result);
	}
}
