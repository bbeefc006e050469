/*
 * Reloads the viewer's content by running a new ImageLoadTask with the activity's current source
 * id.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.ImageViewerActivity;

final class ReloadClickListener implements View.OnClickListener {
	private ImageViewerAdapter adapter;
	
	ReloadClickListener(ImageViewerAdapter _adapter) {
		adapter = _adapter;
	}

	@Override
	public final void onClick(View v)
    {
        new ImageLoadTask(adapter.activity, ImageViewerActivity.getSourceId(adapter.activity)).execute();
    }
}
