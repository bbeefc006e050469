/*
 * Shows the SourceID image in a plain ImageView loaded through ImageLoader; the tap listener gets
 * this activity and can read the same id through getSourceId.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ApiClient;
import unnamed.ImageLoader;
import unnamed.ImageViewDialogClickListener;

/**
 * A dialog preview of the image named by the SourceID extra; a tap opens ImageViewerActivity.
 */
public final class ImageViewDialogActivity extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		image.setOnClickListener(new ImageViewDialogClickListener(this));
		setContentView(image);
		// The image URL is built from the SourceID extra by ApiClient.
		new ImageLoader().loadImage(this, ApiClient.getImageUrl(this, getSourceId(this), 0, 0), image, null, 0, 0, null, 0);
	}

	/**
	 * Read from the intent on each call.
	 */
	public static String getSourceId(ImageViewDialogActivity activity) {
		return activity.getIntent().getStringExtra("SourceID");
	}
}
