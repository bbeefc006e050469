/*
 * Starts a new UpdateCheckTask on its own thread for each click, which keeps the check off the UI
 * thread.
 */
package unnamed;

import android.view.View;

/**
 * Option row 3: checks for an update with an UpdateCheckTask.
 */
final class OptionUpdateListener implements View.OnClickListener {
	final OptionListAdapter adapter;

	OptionUpdateListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		new Thread(new UpdateCheckTask(this)).start();
	}
}
