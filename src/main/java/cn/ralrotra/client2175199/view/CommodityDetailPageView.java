package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.CommodityDetailLoader;

/**
 * A commodity's detail page, shown from the HTML the server sends.
 */
public final class CommodityDetailPageView extends LinearLayout {
	private ActionItem item;
	private boolean loaded;
	private boolean loading;
	private ApiResult loadResult;
	private Handler handler = new Handler();
	private ProgressDialog progressDialog;
	private Runnable loadTask = new CommodityDetailLoader(this);

	public CommodityDetailPageView(Context context) {
		super(context);
		progressDialog = new ProgressDialog(context);
	}

	public static boolean isLoaded(CommodityDetailPageView view) {
		return view.loaded;
	}

	public static void setLoading(CommodityDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	public static BaseActivity getHostActivity(CommodityDetailPageView view) {
		return (BaseActivity) view.getContext();
	}

	public static ActionItem getItem(CommodityDetailPageView view) {
		return view.item;
	}

	public static ApiResult getLoadResult(CommodityDetailPageView view) {
		return view.loadResult;
	}

	public static void setLoadResult(CommodityDetailPageView view, ApiResult loadResult) {
		view.loadResult = loadResult;
	}

	public static Handler getHandler(CommodityDetailPageView view) {
		return view.handler;
	}

	/**
	 * Called from the loader's thread.
	 */
	public final void setUI(BaseActivity host, String html) {
		// GAP: content
	}

	public static ProgressDialog getProgressDialog(CommodityDetailPageView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(CommodityDetailPageView view) {
		return view.loadTask;
	}

	public final void showError(BaseActivity host, ChoiceGroup group) {
		// GAP: content
	}

	public static void setupContext(CommodityDetailPageView view, BaseActivity host) {
		// GAP: content
	}
}
