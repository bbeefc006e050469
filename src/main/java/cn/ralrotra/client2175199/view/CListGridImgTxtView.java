package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ApiResult;

/**
 * A paged grid of image and text cells, each running an action; more pages load on scroll.
 */
public final class CListGridImgTxtView extends LinearLayout {
	private ActionItem action;
	private ApiResult result;
	private int lastFirstVisible;
	private int page = 1;
	private int pageCount;
	private boolean loading;
	private boolean reload;
	private ProgressDialog progressDialog;
	private Runnable loadTask;

	public CListGridImgTxtView(Context context) {
		super(context);
		progressDialog = new ProgressDialog(context);
	}

	public static void setAction(CListGridImgTxtView view, ActionItem action) {
		view.action = action;
	}

	public static void performAction(CListGridImgTxtView view) {
		ActionLauncher.startAction(getActivity(view), view.action, null);
	}

	public static BaseActivity getActivity(CListGridImgTxtView view) {
		return (BaseActivity) view.getContext();
	}

	public static ApiResult getResult(CListGridImgTxtView view) {
		return view.result;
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
		return view.pageCount;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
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

	public static void refresh(CListGridImgTxtView view) {
		// GAP: lists
	}
}
