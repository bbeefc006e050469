/*
 * Shows a commodity detail page in a full-size web view while a progress dialog covers the load.
 * The constructor takes the host's action item, hooks the activity's resume event and starts
 * CommodityDetailLoader on a new thread. On success the loader calls setUI, which stores the HTML
 * and messages the handler; handleMessage then runs CommodityDetailSetupCallback on the handler's
 * thread. On failure the loader calls showError instead, and setupContext puts the stored HTML
 * into the web view.
 */
package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;

import unnamed.ActionItem;
import unnamed.ApiConfig;
import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.CommodityDetailLoadedCallback;
import unnamed.CommodityDetailLoader;
import unnamed.CommodityDetailSetupCallback;

/**
 * A commodity's detail page, shown from the HTML the server sends for the action's url and id.
 */
public final class CommodityDetailPageView extends LinearLayout implements Handler.Callback {
	private ActionItem item;
	private boolean loaded;
	private boolean loading;
	private ApiResult loadResult;
	/**
	 * Bound to the looper of the thread that builds the view, with this view as its callback.
	 */
	private Handler handler = new Handler(this);
	private ProgressDialog progressDialog;
	private Runnable loadTask = new CommodityDetailLoader(this);
	private WebView webView;
	/**
	 * Empty until setUI stores the fetched page.
	 */
	private String html = "";

	public CommodityDetailPageView(Context context) {
		super(context);
		BaseActivity host = (BaseActivity) context;
		item = host.actionItem;
		webView = new WebView(context);
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		host.setOnResumeListener(new CommodityDetailLoadedCallback(this));
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
		progressDialog.show();
		new Thread(loadTask).start();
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
	 * Called from the loader's thread: the page is loaded, and its HTML shows on the UI thread.
	 */
	public final void setUI(BaseActivity host, String html) {
		// The fields are set before the message is sent, so the handler side sees the new HTML and
		// flags.
		this.html = html;
		loaded = true;
		loading = false;
		handler.sendEmptyMessage(0);
	}

	@Override
	public final boolean handleMessage(Message message) {
		// Every message, whatever its what value, leads to the same setup callback.
		new CommodityDetailSetupCallback(this).onPageLoad();
		return true;
	}

	public static ProgressDialog getProgressDialog(CommodityDetailPageView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(CommodityDetailPageView view) {
		return view.loadTask;
	}

	/**
	 * A failed status: its message shows with its actions, and the page may load again.
	 */
	public final void showError(BaseActivity host, ChoiceGroup group) {
		loading = false;
		// The progress dialog is closed before the toast shows the status message and its choices.
		progressDialog.dismiss();
		host.showToast(group.message, group);
	}

	/**
	 * Shows the loaded HTML; its relative links and images are the server's.
	 */
	public static void setupContext(CommodityDetailPageView view, BaseActivity host) {
		// Passing the server root as base URL makes relative links resolve there; the history URL
		// is null.
		view.webView.loadDataWithBaseURL(ApiConfig.getBaseUrl(host, "/"), view.html, "text/html", "utf-8", null);
	}
}
