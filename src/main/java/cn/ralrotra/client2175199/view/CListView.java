/*
 * Shows a paged list of feed items and starts loading the first page on a new thread as soon as it
 * is built. The loader thread reports back through showResults, which posts CListViewUpdater to
 * the handler so the list changes on the UI thread. Paging is driven by page and the result's page
 * count: loadMore and a tap on the footer row advance page and start the same loader Runnable
 * again. The loading, loadingMore and refreshing flags and the item and entry lists are kept for
 * the helper classes, which use the static accessors.
 */
package cn.ralrotra.client2175199.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionGroup;
import unnamed.ActionLauncher;
import unnamed.ApiResult;
import unnamed.CListViewItemClickListener;
import unnamed.CListViewLoadMoreCallback;
import unnamed.CListViewLoader;
import unnamed.CListViewRefreshCallback;
import unnamed.CListViewScrollListener;
import unnamed.CListViewUpdater;
import unnamed.ChoiceGroup;
import unnamed.FeedItem;
import unnamed.ListParams;

/**
 * A paged list of feed items or entries under a top bar, 50 to a page, with a loading footer.
 */
public final class CListView extends LinearLayout implements AdapterView.OnItemClickListener {
	private ListView listView;
	private TextView topBarView;
	private ApiResult result;
	/**
	 * Its action is taken from the host activity in the constructor, before the first load starts.
	 */
	private ListParams query = new ListParams();
	private String category = "";
	/**
	 * One-based page to fetch; it only grows here, through loadMore and nextPage.
	 */
	private int page = 1;
	private boolean loading;
	private boolean loadingMore;
	private boolean refreshing;
	/**
	 * Written by the scroll listener through setLastVisibleIndex.
	 */
	private int lastVisibleIndex;
	private Handler handler = new Handler();
	private ArrayList items = new ArrayList();
	private ArrayList entries = new ArrayList();
	/**
	 * One Runnable instance is shared by every load; each load starts a new Thread on it.
	 */
	private Runnable loader = new CListViewLoader(this);

	public CListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// The context must be a BaseActivity, or the cast in getHostActivity throws.
		query.action = getHostActivity(this).actionItem;
		listView = new ListView(context);
		listView.setOnScrollListener(new CListViewScrollListener(this));
		listView.setOnItemClickListener(this);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		getHostActivity(this).setOnResumeListener(new CListViewRefreshCallback(this));
		// The first page is fetched off the UI thread right away.
		new Thread(loader).start();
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
		// Returns 0 until a result is set, so loadMore and the footer tap do nothing before the
		// first page arrives.
		return view.result == null ? 0 : view.result.pageInfo.pageCount;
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

	/**
	 * Asks for the next page while pages remain and none is loading.
	 */
	public static void loadMore(CListView view, BaseActivity host) {
		// With page 1 and a page count of 3, this moves to page 2 and starts the loader; at page 3
		// the check fails and nothing happens. The loading flag is only read here; the helpers set
		// it through setLoading.
		if (view.page < getPageCount(view) && !view.loading) {
			view.page++;
			new Thread(view.loader).start();
		}
	}

	public static ListView getListView(CListView view) {
		return view.listView;
	}

	/**
	 * A failed load offers the result's choices: its actions, a retry and close.
	 */
	public final void bindResult(BaseActivity host, ChoiceGroup group) {
		CharSequence[] choices = group.getChoices(host);
		// The listener gets the same choices array, so it can map a tapped index back to a choice.
		new AlertDialog.Builder(host).setTitle(group.message).setItems(choices, new CListViewItemClickListener(this, group, host, choices)).show();
	}

	/**
	 * A tap on the footer asks for the next page; one on an item runs its first action.
	 */
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// The last row counts as the footer only while pages remain; with 50 items and a footer,
		// position 50 equals getCount() minus 1. On the final page the last row falls through to
		// the item branch.
		if (position == parent.getCount() - 1 && page < getPageCount(this))
			new CListViewLoadMoreCallback(this).onPageLoad();
		else if (item instanceof FeedItem && ((FeedItem) item).actions.size() > 0)
			ActionLauncher.executeAction(getHostActivity(this), ((FeedItem) item).actions.get(0), null);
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

	/**
	 * Builds the top bar above the list, which shows the title of the result's top bar.
	 */
	public final void initTopBar(ActionGroup topBar) {
		// Created once and inserted at index 0 above the list; later calls only refresh its text.
		if (topBarView == null) {
			topBarView = new TextView(getContext());
			topBarView.setTextSize(18);
			topBarView.setPadding(16, 16, 16, 16);
			// Hidden until a result brings a non-empty title.
			topBarView.setVisibility(GONE);
			addView(topBarView, 0);
		}
		updateTopBar(this, topBar);
	}

	/**
	 * A result without a top bar leaves the one on show.
	 */
	public static void updateTopBar(CListView view, ActionGroup topBar) {
		if (topBar == null)
			return;
		view.topBarView.setText(topBar.title);
		// An empty title hides the bar instead of showing a blank strip.
		view.topBarView.setVisibility(topBar.title.equals("") ? GONE : VISIBLE);
	}
}
