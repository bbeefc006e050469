/*
 * Same action as ImageViewerActivityListener, opening ImageViewerActivity with the SourceID extra,
 * but started from a plain Context instead of an Activity; the dialog and the pressed button are
 * not used.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2175199.ImageViewerActivity;

final class ImageViewerContextListener implements DialogInterface.OnClickListener {

    private Context context;
    private String sourceId;

    ImageViewerContextListener(Context context, String sourceId) {
        this.context = context;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("SourceID", sourceId);
        context.startActivity(intent);
    }

}
