/*
 * Opens ImageViewDialogActivity for an image attachment and passes the attachment's source id as
 * the SourceID extra. Because this is a plain startActivity, no result comes back to the
 * ActionView's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.ImageViewDialogActivity;
import cn.ralrotra.client2175199.view.ActionView;

public final class ImagePreviewClickListener implements View.OnClickListener {
	private ActionView view;
	private ImageAttachment item;

	public ImagePreviewClickListener(ActionView view, ImageAttachment attachment) {
		this.view = view;
		item = attachment;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(ActionView.getActivity(view), ImageViewDialogActivity.class);
		i.putExtra("SourceID", item.sourceId);
		ActionView.getActivity(view).startActivity(i);
	}
}
