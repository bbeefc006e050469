/*
 * A three-column grid of image and text cells, one for each loaded action, built from pages that a
 * load task fetches on a new thread. The task, the scroll listener and the adapter reach this view
 * through the static accessors. The scroll listener uses page, getPageCount, loading and
 * lastFirstVisible, and nextPage moves to the next page. refresh appends a page, or replaces all
 * cells when reload is set. A tapped cell's action is stored with setAction and run by
 * performAction.
 */
package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ApiResult;
import unnamed.GridImgTxtAdapter;
import unnamed.ImgTxtLoadTask;
import unnamed.ImgTxtRefreshCallback;
import unnamed.ListParams;
import unnamed.LoadMoreScrollListener;

/**
 * A paged grid of image and text cells, each running an action; more pages load on scroll.
 */
public final class CListGridImgTxtView extends LinearLayout {
	private GridView gridView;
	/**
	 * The cell action chosen last; it is null until setAction is called.
	 */
	private ActionItem action;
	private ApiResult result;
	private ListParams params = new ListParams();
	/** The actions of the pages loaded so far, one a cell. */
	private ArrayList items = new ArrayList();
	/**
	 * The first visible position from the last scroll event, kept for the scroll listener to
	 * compare against.
	 */
	private int lastFirstVisible;
	private int page = 1;
	private boolean loading;
	private boolean reload;
	private ProgressDialog progressDialog;
	private Runnable loadTask = new ImgTxtLoadTask(this);

	public CListGridImgTxtView(Context context) {
		super(context);
		// The Context must be a BaseActivity, because getActivity casts it.
		params.action = getActivity(this).actionItem;
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
		gridView = new GridView(context);
		gridView.setNumColumns(3);
		gridView.setAdapter(new GridImgTxtAdapter(this, getActivity(this)));
		gridView.setOnScrollListener(new LoadMoreScrollListener(this));
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// On resume the activity runs ImgTxtRefreshCallback with this view.
		getActivity(this).setOnResumeListener(new ImgTxtRefreshCallback(this));
		// The first page is fetched at construction, with page 1.
		new Thread(loadTask).start();
	}

	public static void setAction(CListGridImgTxtView view, ActionItem action) {
		view.action = action;
	}

	public static void performAction(CListGridImgTxtView view) {
		// Unlike the strip actions in the gallery and grid views, this runs through startAction
		// rather than executeAction.
		ActionLauncher.startAction(getActivity(view), view.action, null);
	}

	public static BaseActivity getActivity(CListGridImgTxtView view) {
		return (BaseActivity) view.getContext();
	}

	public static ApiResult getResult(CListGridImgTxtView view) {
		return view.result;
	}

	public static void setResult(CListGridImgTxtView view, ApiResult result) {
		view.result = result;
	}

	public static ListParams getParams(CListGridImgTxtView view) {
		return view.params;
	}

	public static ArrayList getItems(CListGridImgTxtView view) {
		return view.items;
	}

	public static int getLastFirstVisible(CListGridImgTxtView view) {
		return view.lastFirstVisible;
	}

	public static void setLastFirstVisible(CListGridImgTxtView view, int lastFirstVisible) {
		view.lastFirstVisible = lastFirstVisible;
	}

	public static int getPage(CListGridImgTxtView view) {
		return view.page;
	}

	public static int getPageCount(CListGridImgTxtView view) {
		// Returns 0 until a result exists, so no further page counts as available before the first
		// load.
		return view.result == null ? 0 : view.result.pageInfo.pageCount;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
	}

	public static void setLoading(CListGridImgTxtView view, boolean loading) {
		view.loading = loading;
	}

	public static void setReload(CListGridImgTxtView view, boolean reload) {
		view.reload = reload;
	}

	public static void nextPage(CListGridImgTxtView view) {
		view.page++;
	}

	public static ProgressDialog getProgressDialog(CListGridImgTxtView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(CListGridImgTxtView view) {
		return view.loadTask;
	}

	/**
	 * Shows the loaded page: a reload replaces the cells, a further page goes below them.
	 */
	public static void refresh(CListGridImgTxtView view) {
		// With reload set, the old cells go first; otherwise a page of 12 after 24 cells gives 36.
		if (view.reload)
			view.items.clear();
		view.items.addAll(view.result.items);
		((BaseAdapter) view.gridView.getAdapter()).notifyDataSetChanged();
		// The result goes on to the activity once the grid has been told to redraw.
		getActivity(view).showResult(view.result);
	}
}
