/*
 * Logs the error's string form under the UpdateCheckTask tag and shows the generic error toast in
 * the option list's activity, reached through owner.parent.adapter. A null error logs "null".
 * Because it shows a toast, it must run on a thread with a looper.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2175199.R;

/**
 * Shows a failed update check.
 */
final class UpdateErrorRunnable implements Runnable {
	private UpdateCheckTask owner;
	private Exception error;

	UpdateErrorRunnable(UpdateCheckTask owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		ApiClient.log("UpdateCheckTask", String.valueOf(error));
		Toast.makeText(owner.parent.adapter.activity, R.string.err_msg, Toast.LENGTH_LONG).show();
	}
}
