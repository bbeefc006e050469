/*
 * Click handler for a chooser list. It holds the dialog's items, the activity, the action list and
 * the chooser, and passes the chosen action to ActionLauncher.executeAction.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Chooser dialog click: an index below the action count runs that action; the last entry cancels.
 */
final class ActionSelectListener implements DialogInterface.OnClickListener {
	private CharSequence[] items;
	private Activity activity;
	private ArrayList actions;
	private ActionChooserDialog inner;

	ActionSelectListener(CharSequence[] items, Activity activity, ArrayList actions, ActionChooserDialog inner) {
		this.items = items;
		this.activity = activity;
		this.actions = actions;
		this.inner = inner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Any index at or above the action count dismisses the dialog. For example, with 2 actions
		// and 3 items, which 0 or 1 runs that action and 2 dismisses.
		if (which < actions.size())
			ActionLauncher.executeAction(activity, (ActionItem) actions.get(which), inner);
		else
			dialog.dismiss();
	}
}
