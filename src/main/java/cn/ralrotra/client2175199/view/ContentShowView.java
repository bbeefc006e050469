package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.LoadHtmlRunnable;

/**
 * A web content reader that loads its HTML page by page, keeps its own history and hands a
 * sideways swipe to the sliding layout.
 */
public final class ContentShowView extends LinearLayout {
	public Runnable loadRunnable = new LoadHtmlRunnable(this);
	private WebView webView;
	private View hintView;
	private View topBar;
	private View bottomBar;
	private ImageView backButton;
	private ValueCallback uploadCallback;
	private float downX;
	private float moveX;
	private Handler uiHandler = new Handler();
	private ArrayList pageList = new ArrayList();
	private boolean recordHistory;
	private Stack historyStack = new Stack();
	private boolean loadInWebView;
	private String sourceId = "";
	private String requestParam = "";
	private String requestFlag = "";
	private String html = "";
	private StringBuilder htmlBuilder = new StringBuilder();
	private boolean loading;
	private int pageIndex = 1;
	private SharedPreferences preferences;
	private boolean nightMode;
	private ApiResult pageResult;
	private ActionItem actionItem;
	private ProgressDialog progressDialog;

	public ContentShowView(Context context) {
		super(context);
		progressDialog = new ProgressDialog(context);
	}

	public static BaseActivity getActivity(ContentShowView view) {
		return (BaseActivity) view.getContext();
	}

	public static void setUploadCallback(ContentShowView view, ValueCallback uploadCallback) {
		view.uploadCallback = uploadCallback;
	}

	public static ValueCallback getUploadCallback(ContentShowView view) {
		return view.uploadCallback;
	}

	public static View getHintView(ContentShowView view) {
		return view.hintView;
	}

	public static View getTopBar(ContentShowView view) {
		return view.topBar;
	}

	public static View getBottomBar(ContentShowView view) {
		return view.bottomBar;
	}

	public static void setDownX(ContentShowView view, float downX) {
		view.downX = downX;
	}

	public static float getDownX(ContentShowView view) {
		return view.downX;
	}

	public static void setMoveX(ContentShowView view, float moveX) {
		view.moveX = moveX;
	}

	public static float getMoveX(ContentShowView view) {
		return view.moveX;
	}

	public static Handler getUiHandler(ContentShowView view) {
		return view.uiHandler;
	}

	public static ArrayList getPageList(ContentShowView view) {
		return view.pageList;
	}

	public static boolean isRecordHistory(ContentShowView view) {
		return view.recordHistory;
	}

	public static Stack getHistoryStack(ContentShowView view) {
		return view.historyStack;
	}

	public static WebView getWebView(ContentShowView view) {
		return view.webView;
	}

	public static ImageView getBackButton(ContentShowView view) {
		return view.backButton;
	}

	public static void setLoadInWebView(ContentShowView view, boolean loadInWebView) {
		view.loadInWebView = loadInWebView;
	}

	public static void setSourceId(ContentShowView view, String sourceId) {
		view.sourceId = sourceId;
	}

	public static String getSourceId(ContentShowView view) {
		return view.sourceId;
	}

	public static void setRequestParam(ContentShowView view, String requestParam) {
		view.requestParam = requestParam;
	}

	public static String getRequestParam(ContentShowView view) {
		return view.requestParam;
	}

	public static String getHtml(ContentShowView view) {
		return view.html;
	}

	public static boolean isLoading(ContentShowView view) {
		return view.loading;
	}

	public static void setLoading(ContentShowView view, boolean loading) {
		view.loading = loading;
	}

	public static int getScreenWidth(ContentShowView view) {
		return view.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getPageIndex(ContentShowView view) {
		return view.pageIndex;
	}

	public static void setHtmlBuilder(ContentShowView view, StringBuilder htmlBuilder) {
		view.htmlBuilder = htmlBuilder;
	}

	public static SharedPreferences getPreferences(ContentShowView view) {
		return view.preferences;
	}

	public static void setNightMode(ContentShowView view, boolean nightMode) {
		view.nightMode = nightMode;
	}

	public static void setPageResult(ContentShowView view, ApiResult pageResult) {
		view.pageResult = pageResult;
	}

	public static ApiResult getPageResult(ContentShowView view) {
		return view.pageResult;
	}

	public static ActionItem getActionItem(ContentShowView view) {
		return view.actionItem;
	}

	public static String getRequestFlag(ContentShowView view) {
		return view.requestFlag;
	}

	public static void setRequestFlag(ContentShowView view, String requestFlag) {
		view.requestFlag = requestFlag;
	}

	public static ProgressDialog getProgressDialog(ContentShowView view) {
		return view.progressDialog;
	}

	/**
	 * Called from the load thread.
	 */
	public final void showChoiceDialog(BaseActivity activity, ChoiceGroup group) {
		// GAP: content
	}

	public static void showContent(ContentShowView view) {
		// GAP: content
	}
}
