/*
 * Finishes the detail page's host activity when the error dialog's exit button is pressed. The
 * outer dialog and its loader are reached through this.dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CommodityDetailPageView;

final class CommodityDetailExitListener implements DialogInterface.OnClickListener{
	private CommodityDetailErrorDialog dialog;

	CommodityDetailExitListener(CommodityDetailErrorDialog errorDialog){
		dialog = errorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageView.getHostActivity(this.dialog.loader.view).finish();
	}
}
