/*
 * Shows the outcome of an action on the given activity, either through AlertDialogActivity or
 * through a plain alert.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.AlertDialogActivity;

import java.io.Serializable;

final class ResultRunnable implements Runnable {
	private ChoiceGroup result;
	private Activity activity;
	private String message;

	ResultRunnable(ChoiceGroup group, Activity activity, String message) {
		result = group;
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void run() {
		// With at least one action item, AlertDialogActivity receives the first item, its UI
		// control and the group's message and success flag, and its result returns under request
		// code 60234. Otherwise a plain alert shows the message with an OK button.
		if (result != null && result.actionItems != null && result.actionItems.size() > 0) {
			Intent intent = new Intent(activity, AlertDialogActivity.class);
			intent.putExtra("ReturnCode", result.message);
			intent.putExtra("Status", result.success);
			intent.putExtra("UIControl", result.actionItems.get(0).uiControl);
			intent.putExtra("ActionItem", (Serializable) result.actionItems.get(0));

			activity.startActivityForResult(intent, 60234);
		} else {
			new AlertDialog.Builder(activity).setIcon(R.drawable.ic_alert).setTitle(R.string.alert).setMessage(message).setNegativeButton(R.string.OK, new ResultDismissListener(this)).show();
		}
	}
}
