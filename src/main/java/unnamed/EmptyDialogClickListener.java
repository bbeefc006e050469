/*
 * Dialog button listener that does nothing. The activity argument is ignored, so the button only
 * gets the dialog's default handling.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2175199.BaseActivity;

public final class EmptyDialogClickListener implements
		android.content.DialogInterface.OnClickListener {

	public EmptyDialogClickListener(BaseActivity activity) {

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
