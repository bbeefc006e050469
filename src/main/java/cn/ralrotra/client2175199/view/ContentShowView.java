/*
 * A reader that fetches content page by page on a background thread and builds one growing HTML
 * document in a web view. The constructor builds a hidden top bar (the title), a hint, the web
 * view with JavaScript on, and a hidden bottom bar (the back button). It hooks resume and reload
 * on the activity and starts loadRunnable. When a page is shown, showContent appends its HTML,
 * reloads the document and starts the next page until the page count is reached. A failed load
 * goes through showChoiceDialog, the UI handler and a dialog whose choices onClick handles.
 */
package cn.ralrotra.client2175199.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ActionSelectionListener;
import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.ChooserWebChromeClient;
import unnamed.ContentBackClickListener;
import unnamed.ContentShowTouchListener;
import unnamed.ContentWebViewClient;
import unnamed.DownloadStartListener;
import unnamed.HistoryEntry;
import unnamed.LoadDataRunnable;
import unnamed.LoadHtmlRunnable;
import unnamed.ReloadListener;

/**
 * A web content reader that loads its HTML page by page, keeps its own history and hands a
 * sideways swipe to the sliding layout. The bars show once the page is touched; the back button
 * steps back through the history and closes the page at its start.
 */
public final class ContentShowView extends LinearLayout implements Handler.Callback, DialogInterface.OnClickListener {
	/**
	 * The same Runnable serves every load, including the next page and a retry from the dialog.
	 */
	public Runnable loadRunnable = new LoadHtmlRunnable(this);
	private WebView webView;
	private View hintView;
	private View topBar;
	private View bottomBar;
	private ImageView backButton;
	/**
	 * Held between the chooser callback and the point where the picked file is handed back;
	 * helpers set and read it.
	 */
	private ValueCallback uploadCallback;
	/**
	 * Horizontal touch positions written by the touch listener to measure a sideways swipe.
	 */
	private float downX;
	private float moveX;
	private Handler uiHandler = new Handler(this);
	/**
	 * One result per shown page, in the order shown.
	 */
	private ArrayList pageList = new ArrayList();
	/**
	 * showContent pushes one entry for each content's first page.
	 */
	private Stack historyStack = new Stack();
	private boolean loadInWebView;
	private String sourceId = "";
	private String requestParam = "";
	private String requestFlag = "1";
	/**
	 * The document last loaded, including the night-mode style when that is on.
	 */
	private String html = "";
	/**
	 * Holds every page's HTML so far; setHtmlBuilder replaces it to start a new document.
	 */
	private StringBuilder htmlBuilder = new StringBuilder();
	private boolean loading;
	/**
	 * One-based index of the next page to fetch.
	 */
	private int pageIndex = 1;
	private SharedPreferences preferences;
	private boolean nightMode;
	private ApiResult pageResult;
	private ActionItem actionItem;
	private ProgressDialog progressDialog;
	/**
	 * The group behind the dialog on show, kept because onClick receives only the index.
	 */
	private ChoiceGroup choiceGroup;

	public ContentShowView(Context context) {
		super(context);
		BaseActivity activity = (BaseActivity) context;
		actionItem = activity.actionItem;
		// The context must be a BaseActivity, and its action item must be set, or these lines
		// throw.
		sourceId = actionItem.sourceId;
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		setOrientation(VERTICAL);
		TextView title = new TextView(context);
		title.setText(actionItem.title);
		topBar = title;
		TextView hint = new TextView(context);
		hint.setText(R.string.content_hint);
		// The hint shows for every display mode except 1.
		hint.setVisibility(actionItem.displayMode == 1 ? GONE : VISIBLE);
		hintView = hint;
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebChromeClient is wrapped, so ChooserWebChromeClient decides what reaches it.
		webView.setWebChromeClient(new ChooserWebChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new DownloadStartListener(this));
		webView.setOnTouchListener(new ContentShowTouchListener(this, actionItem));
		backButton = new ImageView(context);
		backButton.setImageResource(R.drawable.back_disabled);
		backButton.setOnClickListener(new ContentBackClickListener(this));
		bottomBar = backButton;
		// Both bars start hidden.
		topBar.setVisibility(GONE);
		bottomBar.setVisibility(GONE);
		addView(topBar);
		addView(hintView);
		// Height 0 with weight 1 gives the web view all the height between the bars.
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(bottomBar);
		activity.setOnResumeListener(new ActionSelectionListener(this));
		activity.setOnReloadListener(new ReloadListener(this));
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
		progressDialog.show();
		// The dialog shows before the thread starts, so it covers the whole first load.
		new Thread(loadRunnable).start();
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

	/**
	 * Pages are recorded while links load in the web view; content loaded from the server is
	 * recorded when it shows.
	 */
	public static boolean isRecordHistory(ContentShowView view) {
		// Returns loadInWebView.
		return view.loadInWebView;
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
		// Width in pixels, read from the display metrics on each call.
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
	 * Called from the load thread: the failed status's message and actions show on the UI thread,
	 * and the page may load again.
	 */
	public final void showChoiceDialog(BaseActivity activity, ChoiceGroup group) {
		loading = false;
		// The group travels as the message object; handleMessage builds the dialog on the
		// handler's thread.
		uiHandler.obtainMessage(0, group).sendToTarget();
	}

	@Override
	public final boolean handleMessage(Message message) {
		choiceGroup = (ChoiceGroup) message.obj;
		new AlertDialog.Builder(getContext()).setTitle(choiceGroup.message).setItems(choiceGroup.getChoices(getContext()), this).show();
		return true;
	}

	/**
	 * A choice: the status's action runs, Retry loads the page again, Close closes the page.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// With two actions, 0 and 1 run them and 2 loads again unless allLoaded is set; any other
		// index closes the activity.
		if (which < choiceGroup.actionItems.size())
			ActionLauncher.executeAction(getActivity(this), choiceGroup.actionItems.get(which), null);
		else if (which == choiceGroup.actionItems.size() && !choiceGroup.allLoaded) {
			progressDialog.show();
			new Thread(loadRunnable).start();
		} else
			getActivity(this).closeActivity();
	}

	/**
	 * Shows the page just loaded after those before it, hands its result to the activity and
	 * loads the next page; after the last one the next load starts again at page 1. A content's
	 * first page enters the history.
	 */
	public static void showContent(ContentShowView view) {
		// A page index of 1 marks the first page of a content, so only that page adds a history
		// entry.
		if (view.pageIndex == 1)
			view.historyStack.push(new HistoryEntry(view.sourceId, true, false));
		view.pageList.add(view.pageResult);
		view.htmlBuilder.append(view.pageResult.content.html);
		// The whole accumulated document is rebuilt and reloaded each time, with the dark style
		// put first when night mode is on.
		view.html = (view.nightMode ? "<style>body{background:#000;color:#ccc}</style>" : "") + view.htmlBuilder;
		// A new client is set for each page, carrying that page's top bar.
		view.webView.setWebViewClient(new ContentWebViewClient(view, view.pageResult.topBar));
		// Runs on this thread, which must be the UI thread because it touches the web view.
		new LoadDataRunnable(view).run();
		new ActionSelectionListener(view).onAction();
		// Cleared before the next page's thread starts.
		view.loading = false;
		// With a page count of 3, pages 1 and 2 each start the next fetch and page 3 resets the
		// index to 1; with a count of 1 or 0 it resets at once.
		if (view.pageIndex < view.pageResult.pageInfo.pageCount) {
			view.pageIndex++;
			new Thread(view.loadRunnable).start();
		} else
			view.pageIndex = 1;
	}
}
