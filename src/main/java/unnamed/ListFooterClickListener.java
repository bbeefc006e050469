/*
 * Click handler for the footer row under a person's list; it starts the list's footer action
 * through ActionLauncher with the binder's activity.
 */
package unnamed;

import android.view.View;

/**
 * Click on the footer of a person's item list: it runs its action.
 */
final class ListFooterClickListener implements View.OnClickListener {
	private PersonDetailBinder binder;
	private ListInfo list;

	ListFooterClickListener(PersonDetailBinder binder, ListInfo list) {
		this.binder = binder;
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(binder.activity, list.footer, null);
	}
}
