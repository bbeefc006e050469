/*
 * Dialog button handler that opens ImageViewerActivity for the source id given at construction,
 * passed under the extra key SourceID; the pressed button is ignored, so every button wired to it
 * does the same.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2175199.ImageViewerActivity;

final class ImageViewerActivityListener implements DialogInterface.OnClickListener {

    private Activity activity;
    private String sourceId;

    ImageViewerActivityListener(Activity activity, String sourceId) {
        this.activity = activity;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putExtra("SourceID", sourceId);
        activity.startActivity(intent);
    }

}
