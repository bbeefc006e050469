/*
 * Dialog button handler that logs the start, marks the banner's host activity as loading and
 * starts its reload task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.main;

final class ReloadClickListener2 implements DialogInterface.OnClickListener {

	private ReloadDialogOwner owner;

	ReloadClickListener2(ReloadDialogOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		ApiClient.log("loadContent Start 4");
		main.setLoading(owner.banner.host, true);
		new Thread(main.createReloadTask(owner.banner.host)).start();
	}

}
