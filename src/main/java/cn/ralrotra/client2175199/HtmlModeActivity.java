/*
 * Loads the intent's data URL into the html_mode layout's WebView and wires a touch listener and a
 * download listener to it. The bars and overlay are found once and handed out through static
 * getters, and the touch listener receives this activity, through which it can reach them and
 * settings.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import unnamed.HtmlDownloadListener;
import unnamed.HtmlModeTouchListener;

/**
 * The web page that its intent's data names, whose top bar gives way to a bottom bar and overlay
 * on touch when the intent's autoHide is set; downloads ask first.
 */
public final class HtmlModeActivity extends Activity {
	/**
	 * autoHide comes from the intent and is false when the extra is absent.
	 */
	public final Settings settings = new Settings();
	private View topBar, bottomBar, overlay;

	/**
	 * How the page shows its bars.
	 */
	public static final class Settings {
		/**
		 * Set once in onCreate from the autoHide extra.
		 */
		public boolean autoHide;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html_mode);
		settings.autoHide = getIntent().getBooleanExtra("autoHide", false);
		topBar = findViewById(R.id.html_top_bar);
		bottomBar = findViewById(R.id.html_bottom_bar);
		overlay = findViewById(R.id.html_overlay);
		// The touch and download listeners both get this activity rather than the views.
		WebView webView = (WebView) findViewById(R.id.html_page);
		webView.setOnTouchListener(new HtmlModeTouchListener(this));
		webView.setDownloadListener(new HtmlDownloadListener(this));
		// The URL is the intent's data as a string, null if the intent carries none.
		webView.loadUrl(getIntent().getDataString());
	}

	public static View getTopBar(HtmlModeActivity activity) {
		return activity.topBar;
	}

	public static View getBottomBar(HtmlModeActivity activity) {
		return activity.bottomBar;
	}

	public static View getOverlay(HtmlModeActivity activity) {
		return activity.overlay;
	}
}
