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
        // In result mode types 1, 2 and 6 set that result before finishing; unlisted types finish
        // without setting one.
        if (AlertDialogActivity.isResultMode(activity)) {
            switch (AlertDialogActivity.getResultType(activity)) {
                case 1: // '\001'
                    activity.setResult(1);
                    break;

                case 2: // '\002'
                    activity.setResult(2);
                    break;

                case 6: // '\006'
                    activity.setResult(6);
                    break;

                case 7: // '\007'
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 0x20000000 SINGLE_TOP, so an
                    // existing main is brought forward; this case returns before finish().
                    Intent intent = new Intent(activity, main.class);
                    intent.setFlags(67108864);
                    intent.addFlags(0x20000000);
                    activity.startActivity(intent);
                    return;

                case 8: // '\b'
                    Intent intent1 = new Intent(activity, main.class);
                    intent1.setFlags(67108864);
                    // Same as type 7 but main also receives RELOAD set to true.
                    intent1.putExtra("RELOAD", true);
                    intent1.addFlags(0x20000000);
                    activity.startActivity(intent1);
                    return;
            }
            activity.finish();
            return;
        }
        // Outside result mode the stored action runs if there is one; the activity is not finished
        // here.
        if (AlertDialogActivity.getActionItem(activity) != null) {
            ActionLauncher.executeAction(activity, AlertDialogActivity.getActionItem(activity), null);
            return;
        } else {
            return;
        }
    }
}
