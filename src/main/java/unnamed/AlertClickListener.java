/*
 * Handles a click on the alert dialog's button. In result mode it sets a result code chosen by the
 * activity's result type and finishes the activity, except types 7 and 8, which open main and
 * leave the alert activity running. Outside result mode it runs the activity's action item through
 * ActionLauncher, if it has one.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2175199.component.AlertDialogActivity;
import cn.ralrotra.client2175199.main;

public final class AlertClickListener implements DialogInterface.OnClickListener {
    private AlertDialogActivity activity;

    public AlertClickListener(AlertDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (AlertDialogActivity.isResultMode(activity)) {
            // Types 1, 2 and 6 set a result code equal to the type. Any other type except 7 and 8
            // sets no code, but the activity still finishes.
            switch (AlertDialogActivity.getResultType(activity)) {
                case 1:
                    activity.setResult(1);
                    break;

                case 2:
                    activity.setResult(2);
                    break;

                case 6:
                    activity.setResult(6);
                    break;

                case 7:
                    // CLEAR_TOP with SINGLE_TOP brings an existing main forward; this case returns
                    // before finish().
                    Intent intent = new Intent(activity, main.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    return;

                // Type 8 is type 7 with a RELOAD extra set to true.
                case 8:
                    Intent reloadIntent = new Intent(activity, main.class);
                    reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    reloadIntent.putExtra("RELOAD", true);
                    reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(reloadIntent);
                    return;
            }
            activity.finish();
            return;
        }
        // Outside result mode, with no action item, the click does nothing and the activity stays
        // open.
        if (AlertDialogActivity.getActionItem(activity) != null) {
            ActionLauncher.executeAction(activity, AlertDialogActivity.getActionItem(activity), null);
            return;
        } else {
            return;
        }
    }
}
