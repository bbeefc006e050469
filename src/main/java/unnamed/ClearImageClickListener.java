/*
 * Removes the chosen photo from an ActionView: clears its photo URI, blanks the thumbnail in its
 * image item layout and hides the remove button.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.ActionView;

public final class ClearImageClickListener implements View.OnClickListener {
	private ActionView view;

	public ClearImageClickListener(ActionView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		ActionView.setPhotoUri(view, null);
		ActionView.getImageItemLayout(view).thumbnail.setImageBitmap(null);
		ActionView.getImageItemLayout(view).removeButton.setVisibility(View.GONE);
	}
}
