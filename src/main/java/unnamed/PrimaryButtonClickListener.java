/*
 * Click handler bound to one ButtonInfo; it starts that button's action through ActionLauncher
 * with the binder's activity, passing null as the last argument.
 */
package unnamed;

import android.view.View;

/**
 * Click on a person's primary button: it runs its action.
 */
final class PrimaryButtonClickListener implements View.OnClickListener {
	private PersonDetailBinder binder;
	private ButtonInfo button;

	PrimaryButtonClickListener(PersonDetailBinder binder, ButtonInfo button) {
		this.binder = binder;
		this.button = button;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(binder.activity, button.action, null);
	}
}
