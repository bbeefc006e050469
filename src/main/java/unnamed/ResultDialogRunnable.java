/*
 * Shows the status of an action result on the host activity. When the status carries action items,
 * the first one is sent to AlertDialogActivity together with the message and success flag;
 * otherwise a plain dialog shows the message with one close button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.AlertDialogActivity;

import java.io.Serializable;

final class ResultDialogRunnable implements Runnable
{
	final ActionResult result;
	final HostActivity host;

	ResultDialogRunnable(HostActivity _host, ActionResult _result)
	{
		this.host = _host;
		this.result = _result;
	}

	public final void run()
	{
		// Only the first action item is passed on; any others are not forwarded.
		if (this.result.status.actionItems != null && this.result.status.actionItems.size() > 0)
		{
			Intent dialog = new Intent(host.activity, AlertDialogActivity.class);
			dialog.putExtra("ReturnCode", this.result.status.message);
			dialog.putExtra("Status", this.result.status.success);
			dialog.putExtra("UIControl", this.result.status.actionItems.get(0).uiControl);
			// The cast needs the ActionItem to be Serializable, or a ClassCastException is thrown;
			// the host gets the answer back under request code 60234.
			dialog.putExtra("ActionItem", (Serializable)this.result.status.actionItems.get(0));
			host.activity.startActivityForResult(dialog, 60234);
		}
		else
			new AlertDialog.Builder(host.activity)
				.setIcon(R.drawable.com_icon512)
				.setTitle(R.string.com_widgetName)
				.setMessage(result.status.message)
				.setNegativeButton(R.string.dialog_close, new ResultDialogListener(this))
				.show();
	}
}
