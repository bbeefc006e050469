/*
 * run is meant for a worker thread. It stores either the fetched result or the exception in
 * fields, then posts an empty message to the main looper, and handleMessage reads those fields
 * there. That handler dismisses the ActionView's progress dialog, then shows a toast, runs
 * ActionViewCallback, or opens a choice dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.ActionView;

/**
 * Sends a form's action in the background, then on the UI thread shows the answer: its message
 * when it succeeded, otherwise its actions with a retry while more may come, and a close.
 */
public final class ActionSendTask implements Runnable, Handler.Callback {
	private ActionView view;
	private BaseActivity activity;
	private ActionItem action;
	private String entryId;
	private String param;
	private ApiResult result;
	private Exception error;

	public ActionSendTask(ActionView view, BaseActivity activity, ActionItem action, String entryId, String param) {
		this.view = view;
		this.activity = activity;
		this.action = action;
		this.entryId = entryId;
		this.param = param;
	}

	@Override
	public final void run() {
		try {
			result = ApiClient.fetchActionResult(activity, action.zid, action.actionId, entryId, param, action, false);
			// Clearing error means a task that is run again does not show an earlier failure.
			error = null;
		} catch (Exception e) {
			error = e;
		}
		// The handler is bound to the main looper, so handleMessage runs on the UI thread, where
		// dialogs may be touched. Both fields are written before the message is sent.
		new Handler(Looper.getMainLooper(), this).sendEmptyMessage(0);
	}

	@Override
	public final boolean handleMessage(Message message) {
		// The dialog is dismissed first, whatever the outcome.
		ActionView.getProgressDialog(view).dismiss();
		// error is checked first because result is not set by a failed fetch. String.valueOf shows
		// a null message as the text null.
		if (error != null)
			activity.showToast(String.valueOf(error.getMessage()), null);
		else if (result.status.success) {
			// On success the form's text is cleared before the callback shows the result.
			ActionView.clearText(view);
			new ActionViewCallback(view, result).onAction();
		} else {
			ChoiceGroup group = result.status;
			// The status's choices and the click listener get the same array, so the listener's
			// index points into it.
			CharSequence[] items = group.getChoices(activity);
			new AlertDialog.Builder(activity).setTitle(group.message).setItems(items, new ActionChoiceClickListener(view, group, items)).show();
		}
		return true;
	}
}
