/*
 * Title tap in the text gallery: it stores the tapped action item as the view's selected action,
 * then calls applySelectedAction on the view, in that order.
 */
package unnamed;

import android.view.View;

final class TextGalleryClickListener implements View.OnClickListener {
	private TextGalleryAdapter adapter;
	private ActionItem item;

	TextGalleryClickListener(TextGalleryAdapter adapter, ActionItem item) {
		this.adapter= adapter;
		this.item= item;
	}

	@Override
	public final void onClick(View clickedView) {
		this.adapter.view.setSelectedAction(this.adapter.view, this.item);
		this.adapter.view.applySelectedAction(this.adapter.view);
	}
}
