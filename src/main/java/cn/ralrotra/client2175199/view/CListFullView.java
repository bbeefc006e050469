/*
 * A list that loads its first page on a new thread as soon as it is built. The loader and updater
 * objects receive this view and read or change its page state through the static accessors.
 * bindResult hands the result to the UI thread through the view's Handler. clearOnLoad decides
 * whether an arriving page replaces the rows or goes below them: reload sets it, while showLoading
 * and finishRefresh clear it. The owning activity's resume and reload callbacks are wired here as
 * well.
 */
package cn.ralrotra.client2175199.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client2175199.BaseActivity;

import java.util.ArrayList;

import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.ListFullDataUpdater;
import unnamed.ListFullItemClickListener;
import unnamed.ListFullLoader;
import unnamed.ListFullRefreshCallback;
import unnamed.ListFullRetryCallback;
import unnamed.ListFullScrollListener;
import unnamed.ListParams;

/**
 * A paged list of feed posts or topic entries, with a load-more footer.
 */
public final class CListFullView extends LinearLayout {
	private ListView listView;
	/**
	 * Empty here and never reassigned in this class.
	 */
	private String url = "";
	private ListParams params = new ListParams();
	private ApiResult result;
	private int currentPage = 1;
	private boolean firstLoad = true;
	private boolean loading;
	private boolean clearOnLoad;
	private boolean expanded;
	private int lastScrollIndex;
	/**
	 * Created on the constructing thread and bound to its Looper, so posts run on the UI thread
	 * when the view is built there.
	 */
	private Handler handler = new Handler();
	/**
	 * Feed posts and topic entries are kept in separate lists that are handed out as they are.
	 */
	private ArrayList feedItems = new ArrayList();
	private ArrayList topicItems = new ArrayList();
	private Runnable loader = new ListFullLoader(this);

	public CListFullView(Context context) {
		super(context);
		// getActivity casts the Context, so the view must be built with a BaseActivity; any other
		// Context throws ClassCastException.
		params.action = getActivity(this).actionItem;
		listView = new ListView(context);
		listView.setOnScrollListener(new ListFullScrollListener(this));
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		getActivity(this).setOnResumeListener(new ListFullRefreshCallback(this));
		getActivity(this).setOnReloadListener(new ListFullRetryCallback(this));
		// The first load starts at construction with currentPage 1 and clearOnLoad false.
		new Thread(loader).start();
	}

	public static BaseActivity getActivity(CListFullView view) {
		return (BaseActivity) view.getContext();
	}

	public static String getUrl(CListFullView view) {
		return view.url;
	}

	public static ListParams getParams(CListFullView view) {
		return view.params;
	}

	public static ApiResult getResult(CListFullView view) {
		return view.result;
	}

	public static void setResult(CListFullView view, ApiResult result) {
		view.result = result;
	}

	public static int getCurrentPage(CListFullView view) {
		return view.currentPage;
	}

	public static int getPageCount(CListFullView view) {
		// Returns 0 until a result has arrived, so paging checks treat an unloaded list as having
		// no pages.
		return view.result == null ? 0 : view.result.pageInfo.pageCount;
	}

	public static void nextPage(CListFullView view) {
		view.currentPage++;
	}

	public static void setFirstLoad(CListFullView view, boolean firstLoad) {
		view.firstLoad = firstLoad;
	}

	public static Handler getHandler(CListFullView view) {
		return view.handler;
	}

	/**
	 * Called from the loader's thread: the list is updated on the UI thread.
	 */
	public static void bindResult(CListFullView view) {
		// Only posts an updater; the list changes later, when the UI thread runs it.
		view.handler.post(new ListFullDataUpdater(view));
	}

	public static void setLoading(CListFullView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isLoading(CListFullView view) {
		return view.loading;
	}

	/**
	 * A refresh replaces the rows on show; once its page is in, later pages go below them again.
	 */
	public static void finishRefresh(CListFullView view) {
		view.clearOnLoad = false;
	}

	public static boolean shouldClearOnLoad(CListFullView view) {
		return view.clearOnLoad;
	}

	public static void setClearOnLoad(CListFullView view, boolean clearOnLoad) {
		view.clearOnLoad = clearOnLoad;
	}

	public static ArrayList getFeedItems(CListFullView view) {
		return view.feedItems;
	}

	public static ArrayList getTopicItems(CListFullView view) {
		return view.topicItems;
	}

	public static ListView getListView(CListFullView view) {
		return view.listView;
	}

	public static Runnable getLoader(CListFullView view) {
		return view.loader;
	}

	public static int getLastScrollIndex(CListFullView view) {
		return view.lastScrollIndex;
	}

	public static void setLastScrollIndex(CListFullView view, int lastScrollIndex) {
		view.lastScrollIndex = lastScrollIndex;
	}

	/**
	 * Loads page 1 again in place of the rows on show.
	 */
	public static void reload(CListFullView view) {
		// Page and flag are set before the thread starts, so the loader sees them. For example, a
		// list at page 4 asks for page 1 again and clears its rows.
		view.currentPage = 1;
		view.clearOnLoad = true;
		new Thread(view.loader).start();
	}

	public static void setExpanded(CListFullView view, boolean expanded) {
		view.expanded = expanded;
	}

	/**
	 * The next page is asked for and goes below the rows on show.
	 */
	public static void showLoading(CListFullView view) {
		// For example, with page 2 on show, page 3 is asked for next and its rows are appended.
		view.clearOnLoad = false;
		view.currentPage++;
	}

	/**
	 * A failed load offers the result's choices: its actions, a retry and close.
	 */
	public final void showChoiceDialog(ChoiceGroup group) {
		CharSequence[] choices = group.getChoices(getContext());
		// The same choices array goes to the click listener, so the position of a click maps to
		// one entry of it.
		new AlertDialog.Builder(getContext()).setTitle(group.message).setItems(choices, new ListFullItemClickListener(this, group, choices)).show();
	}
}
