package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;

/**
 * A dialog preview of the image named by the SourceID extra; a tap opens ImageViewerActivity.
 */
public final class ImageViewDialogActivity extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: media
	}

	public static String getSourceId(ImageViewDialogActivity activity) {
		return activity.getIntent().getStringExtra("SourceID");
	}
}
