/*
 * On retry, shows the page's progress dialog again, since the loader dismissed it on failure. It
 * then starts the page's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CommodityDetailPageView;

final class CommodityDetailRetryListener implements DialogInterface.OnClickListener{
	private CommodityDetailErrorDialog dialog;

	CommodityDetailRetryListener(CommodityDetailErrorDialog errorDialog){
		dialog = errorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageView.getProgressDialog(this.dialog.loader.view).show();
		new Thread(CommodityDetailPageView.getLoadTask(this.dialog.loader.view)).start();
	}
}
