/*
 * Handles a tap in a choice dialog built from a ChoiceGroup. Indexes below the item count run that
 * action item, the next index may load more items, and the last choice finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.ActionView;

public final class ActionChoiceClickListener implements DialogInterface.OnClickListener {
	private ActionView actionView;
	private ChoiceGroup actionData;
	private CharSequence[] choices;

	public ActionChoiceClickListener(ActionView view, ChoiceGroup group, CharSequence[] sequences) {
		actionView = view;
		actionData = group;
		choices = sequences;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which < actionData.actionItems.size()) {
			ActionLauncher.executeAction(ActionView.getActivity(actionView), actionData.actionItems.get(which), null);
		} else if (which == actionData.actionItems.size() && !actionData.allLoaded) {
			ActionView.getProgressDialog(actionView).show();
			new Thread(ActionView.getFetchTask(actionView)).start();
		} else if (which == choices.length - 1) {
			ActionView.getActivity(actionView).finish();
		}
	}
}
