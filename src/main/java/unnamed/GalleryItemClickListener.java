/*
 * A tap on a gallery cell switches the view to the tapped entry. The page goes back to 1, the
 * entry id becomes the item parameter and reload is turned on. A fresh spinner dialog is then
 * shown and the view's load task runs on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client2175199.R;

final class GalleryItemClickListener implements View.OnClickListener {
	
	private GalleryAdapter adapter;
	private Entry item;

	GalleryItemClickListener(GalleryAdapter adapter, Entry entry) {
		this.adapter= adapter;
		this.item= entry;
	}

	@Override
	public final void onClick(View clickedView) {
		this.adapter.view.setPage(this.adapter.view, 1);
		this.adapter.view.getParams(this.adapter.view).itemId = this.item.id;
		this.adapter.view.setReload(this.adapter.view, true);
		// A new dialog is made from the tapped view's context on each click; it can be cancelled
		// with back or by a touch outside it.
		this.adapter.view.setProgressDialog(this.adapter.view, new ProgressDialog(clickedView.getContext()));
		this.adapter.view.getProgressDialog(this.adapter.view).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.adapter.view.getProgressDialog(this.adapter.view).setMessage(clickedView.getContext().getString(R.string.loading));
		this.adapter.view.getProgressDialog(this.adapter.view).setCancelable(true);
		this.adapter.view.getProgressDialog(this.adapter.view).setCanceledOnTouchOutside(true);

		this.adapter.view.getProgressDialog(this.adapter.view).show();
		
		new Thread(this.adapter.view.getLoadTask(this.adapter.view)).start();
	}
}
