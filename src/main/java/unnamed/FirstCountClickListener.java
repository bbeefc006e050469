/*
 * Starts the shown PersonInfo's firstCount action through ActionLauncher, with the binder's
 * activity as context.
 */
package unnamed;

import android.view.View;

/**
 * Click on the first count of a person's header: it runs its action.
 */
final class FirstCountClickListener implements View.OnClickListener {
	private PersonDetailBinder binder;
	private PersonInfo info;

	FirstCountClickListener(PersonDetailBinder binder, PersonInfo info) {
		this.binder = binder;
		this.info = info;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(binder.activity, info.firstCount.action, null);
	}
}
