/*
 * Shows info.status.message as a long toast in the option list's activity, reached through the
 * owning check task. Like the other update runnables, it needs a looper thread.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows an update check that found no update: the server's message.
 */
final class UpdateResultRunnable implements Runnable {
	private UpdateCheckTask owner;
	private UpdateInfo info;

	UpdateResultRunnable(UpdateCheckTask owner, UpdateInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.parent.adapter.activity, info.status.message, Toast.LENGTH_LONG).show();
	}
}
