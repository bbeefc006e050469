package cn.ralrotra.client2175199.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client2175199.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionGroup;
import unnamed.ApiResult;
import unnamed.CListViewLoader;
import unnamed.CListViewUpdater;
import unnamed.ChoiceGroup;
import unnamed.ListParams;

/**
 * A paged list of feed items or entries under a top bar, 50 to a page, with a loading footer.
 */
public final class CListView extends LinearLayout {
	private ListView listView;
	private ApiResult result;
	private ListParams query = new ListParams();
	private String category = "";
	private int page = 1;
	private int pageCount;
	private boolean loading;
	private boolean loadingMore;
	private boolean refreshing;
	private int lastVisibleIndex;
	private Handler handler = new Handler();
	private ArrayList items = new ArrayList();
	private ArrayList entries = new ArrayList();
	private Runnable loader = new CListViewLoader(this);

	public CListView(Context context) {
		super(context);
	}

	public static BaseActivity getHostActivity(CListView view) {
		return (BaseActivity) view.getContext();
	}

	public static void setLoading(CListView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isLoading(CListView view) {
		return view.loading;
	}

	public static void setLoadingMore(CListView view, boolean loadingMore) {
		view.loadingMore = loadingMore;
	}

	public static ApiResult getResult(CListView view) {
		return view.result;
	}

	public static void setResult(CListView view, ApiResult result) {
		view.result = result;
	}

	public static ListParams getQuery(CListView view) {
		return view.query;
	}

	public static String getCategory(CListView view) {
		return view.category;
	}

	public static int getPage(CListView view) {
		return view.page;
	}

	public static int getPageCount(CListView view) {
		return view.pageCount;
	}

	public static void nextPage(CListView view) {
		view.page++;
	}

	public static Handler getHandler(CListView view) {
		return view.handler;
	}

	/**
	 * Called from the loader's thread: the list is updated on the UI thread.
	 */
	public static void showResults(CListView view) {
		view.handler.post(new CListViewUpdater(view));
	}

	public static Runnable getLoader(CListView view) {
		return view.loader;
	}

	public static void loadMore(CListView view, BaseActivity host) {
		// GAP: lists
	}

	public static ListView getListView(CListView view) {
		return view.listView;
	}

	public final void bindResult(BaseActivity host, ChoiceGroup group) {
		// GAP: lists
	}

	public static int getLastVisibleIndex(CListView view) {
		return view.lastVisibleIndex;
	}

	public static void setLastVisibleIndex(CListView view, int lastVisibleIndex) {
		view.lastVisibleIndex = lastVisibleIndex;
	}

	public static void setRefreshing(CListView view, boolean refreshing) {
		view.refreshing = refreshing;
	}

	public static boolean isRefreshing(CListView view) {
		return view.refreshing;
	}

	public static ArrayList getItems(CListView view) {
		return view.items;
	}

	public static ArrayList getEntries(CListView view) {
		return view.entries;
	}

	public final void initTopBar(ActionGroup topBar) {
		// GAP: lists
	}

	public static void updateTopBar(CListView view, ActionGroup topBar) {
		// GAP: lists
	}
}
