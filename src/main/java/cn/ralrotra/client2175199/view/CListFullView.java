package cn.ralrotra.client2175199.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client2175199.BaseActivity;

import java.util.ArrayList;

import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.ListFullDataUpdater;
import unnamed.ListFullLoader;
import unnamed.ListParams;

/**
 * A paged list of feed posts or topic entries, with a load-more footer.
 */
public final class CListFullView extends LinearLayout {
	private ListView listView;
	private String url = "";
	private ListParams params = new ListParams();
	private ApiResult result;
	private int currentPage = 1;
	private int pageCount;
	private boolean firstLoad = true;
	private boolean loading;
	private boolean clearOnLoad;
	private boolean expanded;
	private int lastScrollIndex;
	private Handler handler = new Handler();
	private ArrayList feedItems = new ArrayList();
	private ArrayList topicItems = new ArrayList();
	private Runnable loader = new ListFullLoader(this);

	public CListFullView(Context context) {
		super(context);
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
		return view.pageCount;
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
		view.handler.post(new ListFullDataUpdater(view));
	}

	public static void setLoading(CListFullView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isLoading(CListFullView view) {
		return view.loading;
	}

	public static void finishRefresh(CListFullView view) {
		// GAP: lists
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

	public static void reload(CListFullView view) {
		// GAP: lists
	}

	public static void setExpanded(CListFullView view, boolean expanded) {
		view.expanded = expanded;
	}

	public static void showLoading(CListFullView view) {
		// GAP: lists
	}

	public final void showChoiceDialog(ChoiceGroup group) {
		// GAP: lists
	}
}
