/*
 * Reads the status, UI control, action and message from its intent, then shows one alert;
 * AlertClickListener and AlertKeyListener decide what happens and read the stored values through
 * the static accessors.
 */
package cn.ralrotra.client2175199.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client2175199.R;
import unnamed.ActionItem;
import unnamed.AlertClickListener;
import unnamed.AlertKeyListener;

/**
 * Shows a status message from the server in an alert; its button returns a result, goes back to
 * main or runs the attached action. A successful status puts it in result mode, where the action's
 * UI control (1, 2, 6, 7 or 8) says what the button does.
 */
public final class AlertDialogActivity extends Activity {
	private boolean resultMode;
	private int resultType;
	private ActionItem actionItem;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Missing extras give false, 0 and null, so a bare intent shows the message in non-result
		// mode with an OK button.
		resultMode = intent.getBooleanExtra("Status", false);
		resultType = intent.getIntExtra("UIControl", 0);
		actionItem = (ActionItem) intent.getSerializableExtra("ActionItem");
		// The button reads OK in result mode or when there is no action, otherwise the action's
		// title; e.g. a failed status with an ActionItem shows that item's title. Because the
		// alert is non-cancelable, Back and outside taps cannot dismiss it, and key presses go to
		// AlertKeyListener instead.
		new AlertDialog.Builder(this).setIcon(R.drawable.ic_alert).setTitle(R.string.alert)
				.setMessage(intent.getStringExtra("ReturnCode"))
				.setPositiveButton(resultMode || actionItem == null ? getString(R.string.OK) : actionItem.title, new AlertClickListener(this))
				.setOnKeyListener(new AlertKeyListener(this)).setCancelable(false).show();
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
