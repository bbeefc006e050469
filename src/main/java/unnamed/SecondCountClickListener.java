/*
 * Click handler bound to one PersonInfo; it starts the action of its second count through
 * ActionLauncher with the binder's activity, passing null last.
 */
package unnamed;

import android.view.View;

/**
 * Click on the second count of a person's header: it runs its action.
 */
final class SecondCountClickListener implements View.OnClickListener {
	private PersonDetailBinder binder;
	private PersonInfo info;

	SecondCountClickListener(PersonDetailBinder binder, PersonInfo info) {
		this.binder = binder;
		this.info = info;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(binder.activity, info.secondCount.action, null);
	}
}
