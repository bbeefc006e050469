package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.ralrotra.client2175199.component.AlertDialogActivity;

public final class AlertKeyListener implements DialogInterface.OnKeyListener {
    private AlertDialogActivity activity;

    public AlertKeyListener(AlertDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // BACK closes the dialog and its activity; every key is consumed
        // because true is always returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            activity.finish();
        }
        return true;
    }
}
