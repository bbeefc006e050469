/*
 * Shows a fixed network error message in a dialog for the shake view, with an exit button as its
 * one button. Errors while showing the dialog are printed, not thrown.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CShakeView;

public final class NetworkErrorDialogRunner implements Runnable {

	final CShakeView view;

	public NetworkErrorDialogRunner(CShakeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CShakeView.getHostActivity(view)).setIcon(R.drawable.ic_launcher).setTitle(R.string.error)
					.setMessage(R.string.err_msg).setNegativeButton(R.string.exit, new NetworkErrorExitListener(this)).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
