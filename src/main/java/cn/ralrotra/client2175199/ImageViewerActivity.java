/*
 * Sets up the image_viewer layout: a WebView whose client, chrome client and focus touch listener
 * all get this activity, a touch listener on the whole viewer, a two-entry menu list in the panel,
 * and panel and close buttons. ImageLoadTask is started last, after all listeners are in place,
 * and gets the SourceID.
 */
package cn.ralrotra.client2175199;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;

import unnamed.ActionItem;
import unnamed.ImageLoadTask;
import unnamed.ImageViewerAdapter;
import unnamed.ImageViewerChromeClient;
import unnamed.ImageViewerCloseListener;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerPanelClickListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageViewerWebViewClient;

/**
 * Shows the image named by the SourceID extra in a WebView, with a home / reload panel and a
 * close button.
 */
public final class ImageViewerActivity extends Activity {
	/**
	 * Holds the menu view; its view is set in onCreate and must be set before show or toggle is
	 * called.
	 */
	public final Panel panel = new Panel();
	private WebView webView;

	/**
	 * The home / reload menu: a touch on the image shows it, its button toggles it.
	 */
	public static final class Panel {
		/**
		 * Null until onCreate assigns the image_menu list.
		 */
		View view;

		public final void show() {
			view.setVisibility(View.VISIBLE);
		}

		public final void toggle() {
			// GONE rather than INVISIBLE, so the hidden menu takes no layout space.
			view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as window features cannot be requested after the
		// content is set.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.image_viewer);
		webView = (WebView) findViewById(R.id.image_page);
		webView.setWebViewClient(new ImageViewerWebViewClient(this));
		webView.setWebChromeClient(new ImageViewerChromeClient(this));
		webView.setOnTouchListener(new ImageViewerFocusTouchListener(this));
		findViewById(R.id.image_viewer).setOnTouchListener(new ImageViewerTouchListener(this));
		// the menu: home (type 100) and refresh (type 105)
		ArrayList items = new ArrayList();
		// Each item has only its type set; the adapter gets the whole list.
		for (int type : new int[] { 100, 105 }) {
			ActionItem item = new ActionItem();
			item.type = type;
			items.add(item);
		}
		panel.view = findViewById(R.id.image_menu);
		((ListView) panel.view).setAdapter(new ImageViewerAdapter(this, this, items));
		findViewById(R.id.panel_button).setOnClickListener(new ImageViewerPanelClickListener(this));
		findViewById(R.id.close_button).setOnClickListener(new ImageViewerCloseListener(this));
		// The image id goes from the intent to the load task.
		new ImageLoadTask(this, getSourceId(this)).execute();
	}

	/**
	 * Gives the listeners and tasks access to the WebView.
	 */
	public static WebView getWebView(ImageViewerActivity activity) {
		return activity.webView;
	}

	public static String getSourceId(ImageViewerActivity activity) {
		return activity.getIntent().getStringExtra("SourceID");
	}
}
