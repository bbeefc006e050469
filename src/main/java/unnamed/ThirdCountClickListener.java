/*
 * Keeps the binder and person info given at construction. On a click it reads
 * info.thirdCount.action at that moment and starts it from the binder's activity, with a null
 * third argument.
 */
package unnamed;

import android.view.View;

/**
 * Click on the third count of a person's header: it runs its action.
 */
final class ThirdCountClickListener implements View.OnClickListener {
	private PersonDetailBinder binder;
	private PersonInfo info;

	ThirdCountClickListener(PersonDetailBinder binder, PersonInfo info) {
		this.binder = binder;
		this.info = info;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(binder.activity, info.thirdCount.action, null);
	}
}
