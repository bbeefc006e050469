/*
 * On click, opens ImageViewerActivity with the dialog's source id as "SourceID". It then finishes
 * the dialog activity so it isn't left under the viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.ImageViewDialogActivity;
import cn.ralrotra.client2175199.ImageViewerActivity;

public final class ImageViewDialogClickListener implements View.OnClickListener {
	private ImageViewDialogActivity activity;
	
	public ImageViewDialogClickListener(ImageViewDialogActivity _activity) {
		activity = _activity;
	}

	@Override
	public final void onClick(View v)
    {
        Intent imageIntent = new Intent(activity, ImageViewerActivity.class);
        imageIntent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(activity));
        activity.startActivity(imageIntent);
        activity.finish();
    }
}
