package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the image named by the SourceID extra in a WebView, with a home / reload panel and a
 * close button.
 */
public final class ImageViewerActivity extends Activity {
	public final Panel panel = new Panel();

	/**
	 * The home / reload menu: a touch on the image shows it, its button toggles it.
	 */
	public static final class Panel {
		View view;

		public final void show() {
			view.setVisibility(View.VISIBLE);
		}

		public final void toggle() {
			view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: media
	}

	public static String getSourceId(ImageViewerActivity activity) {
		return activity.getIntent().getStringExtra("SourceID");
	}
}
