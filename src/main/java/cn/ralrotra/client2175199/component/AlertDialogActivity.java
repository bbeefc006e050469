package cn.ralrotra.client2175199.component;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ActionItem;

/**
 * Shows a status message from the server in an alert; its button returns a result, goes back to
 * main or runs the attached action.
 */
public final class AlertDialogActivity extends Activity {
	private boolean resultMode;
	private int resultType;
	private ActionItem actionItem;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: actions
	}

	public static boolean isResultMode(AlertDialogActivity activity) {
		return activity.resultMode;
	}

	public static int getResultType(AlertDialogActivity activity) {
		return activity.resultType;
	}

	public static ActionItem getActionItem(AlertDialogActivity activity) {
		return activity.actionItem;
	}
}
