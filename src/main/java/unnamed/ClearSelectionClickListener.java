/*
 * Undoes an image selection on an ActionView by clearing its image URI and showing the placeholder
 * in place of the thumbnail view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.ActionView;

public final class ClearSelectionClickListener implements View.OnClickListener {
	private ActionView view;

	public ClearSelectionClickListener(ActionView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		ActionView.setImageUri(view, null);
		ActionView.getPlaceholder(view).setVisibility(View.VISIBLE);
		ActionView.getThumbnailView(view).setVisibility(View.GONE);
	}
}
