package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.GridLoadTask;
import unnamed.GridRefreshTask;
import unnamed.ImageGridAdapter;
import unnamed.ListParams;

/**
 * A paged grid of square thumbnails of feed items or entries, with a header and an action strip.
 */
public final class CListGridView extends LinearLayout {
	private GridView gridView;
	private ApiResult result;
	private ListParams params = new ListParams();
	private String queryOption = "";
	private int page = 1;
	private int pageCount;
	private boolean firstLoad = true;
	private boolean loading;
	private boolean reload;
	private int lastScrollIndex;
	private int imageSize;
	private int selectedIndex;
	private ActionItem selectedAction;
	private Handler handler = new Handler();
	private ProgressDialog progressDialog;
	private Runnable loadTask = new GridLoadTask(this);
	private ArrayList feedItems = new ArrayList();
	private ArrayList entries = new ArrayList();

	public CListGridView(Context context) {
		super(context);
		progressDialog = new ProgressDialog(context);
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
		return view.pageCount;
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
		// GAP: lists
		return null;
	}

	public static ImageGridAdapter getGridAdapter(CListGridView view) {
		// GAP: lists
		return null;
	}

	public final void showHeader(ActionGroup header) {
		// GAP: lists
	}

	public static void updateHeader(CListGridView view, ActionGroup header) {
		// GAP: lists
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

	public static void applySelectedAction(CListGridView view) {
		// GAP: lists
	}

	public final void showChoices(BaseActivity activity, ChoiceGroup group) {
		// GAP: lists
	}

	public static int getLastScrollIndex(CListGridView view) {
		return view.lastScrollIndex;
	}

	public static void setLastScrollIndex(CListGridView view, int lastScrollIndex) {
		view.lastScrollIndex = lastScrollIndex;
	}

	public static void reload(CListGridView view) {
		// GAP: lists
	}
}
