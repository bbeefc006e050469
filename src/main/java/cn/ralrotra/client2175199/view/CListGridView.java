/*
 * A three-column grid of square thumbnails, with a header title and an action strip above it.
 * Pages come from GridLoadTask on a new thread. The task, the scroll and selection listeners and
 * the adapters reach this view through the static accessors. postRefresh moves the update to the
 * UI thread through the Handler. reload starts again at page 1, with reload set and the progress
 * dialog showing. A failed load can offer choices through showChoices.
 */
package cn.ralrotra.client2175199.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;

import java.util.ArrayList;

import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.GridItemSelectionListener;
import unnamed.GridLoadTask;
import unnamed.GridRefreshTask;
import unnamed.GridScrollListener;
import unnamed.GridRetryCallback;
import unnamed.ImageGridAdapter;
import unnamed.ItemClickListener;
import unnamed.ListParams;
import unnamed.TextItemAdapter;

/**
 * A paged grid of square thumbnails of feed items or entries, with a header and an action strip.
 */
public final class CListGridView extends LinearLayout {
	private GridView gridView;
	private TextView headerView;
	private GridView stripView;
	/** The header's actions, shown in the strip. */
	private ArrayList actions = new ArrayList();
	private ApiResult result;
	private ListParams params = new ListParams();
	/**
	 * Starts empty and is not reassigned in this class.
	 */
	private String queryOption = "";
	private int page = 1;
	private boolean firstLoad = true;
	private boolean loading;
	private boolean reload;
	private int lastScrollIndex;
	private int imageSize;
	/**
	 * -1 means no strip action is marked; indexOf also gives -1 for an action not in the strip.
	 */
	private int selectedIndex = -1;
	private ActionItem selectedAction;
	/**
	 * Bound to the constructing thread's Looper, so posted refreshes run on the UI thread when the
	 * view is built there.
	 */
	private Handler handler = new Handler();
	private ProgressDialog progressDialog;
	private Runnable loadTask = new GridLoadTask(this);
	private ArrayList feedItems = new ArrayList();
	private ArrayList entries = new ArrayList();

	public CListGridView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// The Context must be a BaseActivity, because getActivity casts it.
		params.action = getActivity(this).actionItem;
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
		// One third of the screen width makes square cells that fill the three columns: 1080
		// pixels gives 360.
		imageSize = getResources().getDisplayMetrics().widthPixels / 3;
		headerView = new TextView(context);
		headerView.setTextSize(18);
		headerView.setPadding(16, 16, 16, 16);
		stripView = new GridView(context);
		stripView.setAdapter(new TextItemAdapter(this, actions));
		gridView = new GridView(context);
		gridView.setNumColumns(3);
		gridView.setOnScrollListener(new GridScrollListener(this));
		gridView.setOnItemSelectedListener(new GridItemSelectionListener(this));
		addView(headerView);
		addView(stripView);
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		getActivity(this).setOnReloadListener(new GridRetryCallback(this));
		// With a null header, the title and strip start hidden until a result brings a header.
		showHeader(null);
		new Thread(loadTask).start();
	}

	public static BaseActivity getActivity(CListGridView view) {
		return (BaseActivity) view.getContext();
	}

	public static ApiResult getResult(CListGridView view) {
		return view.result;
	}

	public static void setResult(CListGridView view, ApiResult result) {
		view.result = result;
	}

	public static ListParams getParams(CListGridView view) {
		return view.params;
	}

	public static String getQueryOption(CListGridView view) {
		return view.queryOption;
	}

	public static int getPage(CListGridView view) {
		return view.page;
	}

	public static void setPage(CListGridView view, int page) {
		view.page = page;
	}

	public static int getPageCount(CListGridView view) {
		// Returns 0 until a result has arrived.
		return view.result == null ? 0 : view.result.pageInfo.pageCount;
	}

	public static void nextPage(CListGridView view) {
		view.page++;
	}

	public static void setFirstLoad(CListGridView view, boolean firstLoad) {
		view.firstLoad = firstLoad;
	}

	public static void setLoading(CListGridView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isLoading(CListGridView view) {
		return view.loading;
	}

	public static Handler getHandler(CListGridView view) {
		return view.handler;
	}

	/**
	 * Called from the load task's thread: the grid is refreshed on the UI thread.
	 */
	public static void postRefresh(CListGridView view) {
		view.handler.post(new GridRefreshTask(view));
	}

	public static ProgressDialog getProgressDialog(CListGridView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(CListGridView view) {
		return view.loadTask;
	}

	public static boolean isReload(CListGridView view) {
		return view.reload;
	}

	public static void setReload(CListGridView view, boolean reload) {
		view.reload = reload;
	}

	public static ArrayList getFeedItems(CListGridView view) {
		return view.feedItems;
	}

	public static ArrayList getEntries(CListGridView view) {
		return view.entries;
	}

	public static ArrayList getItems(CListGridView view) {
		// Returns the feed item list, the same one getFeedItems returns, not the entries.
		return view.feedItems;
	}

	public static ImageGridAdapter getGridAdapter(CListGridView view) {
		// The cast requires any adapter set on the grid to be an ImageGridAdapter. The constructor
		// sets none, so this gives null until one is set.
		return (ImageGridAdapter) view.gridView.getAdapter();
	}

	/**
	 * The header above the grid: its title, and its actions in the strip.
	 */
	public final void showHeader(ActionGroup header) {
		headerView.setText(header == null ? "" : header.title);
		// The title is hidden both for a null header and for one whose title is empty.
		headerView.setVisibility(header == null || header.title.equals("") ? GONE : VISIBLE);
		// The clear happens even for a null header, so that header leaves an empty, hidden strip.
		actions.clear();
		if (header != null)
			actions.addAll(header.actionItems);
		// Math.max keeps at least one column; with no actions the strip is hidden.
		stripView.setNumColumns(Math.max(1, actions.size()));
		stripView.setVisibility(actions.isEmpty() ? GONE : VISIBLE);
		((BaseAdapter) stripView.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * A result without a header leaves the one on show.
	 */
	public static void updateHeader(CListGridView view, ActionGroup header) {
		// Only a non-null header replaces the one on show; showHeader(null) would clear it.
		if (header != null)
			view.showHeader(header);
	}

	public static GridView getGridView(CListGridView view) {
		return view.gridView;
	}

	public static int getImageSize(CListGridView view) {
		return view.imageSize;
	}

	public static int getSelectedIndex(CListGridView view) {
		return view.selectedIndex;
	}

	public static void setSelectedAction(CListGridView view, ActionItem action) {
		view.selectedAction = action;
	}

	/**
	 * The tapped action of the strip is marked and runs.
	 */
	public static void applySelectedAction(CListGridView view) {
		// The index is stored before the adapter is told to redraw, so the redraw shows the new
		// mark; the action then runs.
		view.selectedIndex = view.actions.indexOf(view.selectedAction);
		((BaseAdapter) view.stripView.getAdapter()).notifyDataSetChanged();
		ActionLauncher.executeAction(getActivity(view), view.selectedAction, null);
	}

	/**
	 * A failed load offers the result's choices: its actions, a retry and close.
	 */
	public final void showChoices(BaseActivity activity, ChoiceGroup group) {
		// The loading dialog is dismissed first so the choice dialog is not shown behind it.
		progressDialog.dismiss();
		CharSequence[] choices = group.getChoices(activity);
		new AlertDialog.Builder(activity).setTitle(group.message).setItems(choices, new ItemClickListener(this, group, activity, choices)).show();
	}

	public static int getLastScrollIndex(CListGridView view) {
		return view.lastScrollIndex;
	}

	public static void setLastScrollIndex(CListGridView view, int lastScrollIndex) {
		view.lastScrollIndex = lastScrollIndex;
	}

	/**
	 * Loads page 1 again in place of the cells on show.
	 */
	public static void reload(CListGridView view) {
		// Page and flag are set before the thread starts so the task sees them, and the dialog
		// stays up until the load handles it.
		view.page = 1;
		view.reload = true;
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}
}
