/*
 * Handles the button of a result dialog through a ResultDialogRunnable. It acts only when the
 * result data is enabled, and then chooses by the host config's type. Type 8 reopens main with
 * RELOAD, type 7 brings main forward, type 6 returns code 2 and finishes, and type 1 just
 * finishes.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2175199.main;

final class ResultDialogListener implements DialogInterface.OnClickListener {
    private ResultDialogRunnable holder;

    ResultDialogListener(ResultDialogRunnable holder) {
        this.holder = holder;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // With disabled data, or any type other than 1, 6, 7 or 8, the click does nothing.
        if (holder.result.data.enabled)
            switch (holder.host.config.type) {
                case 0x08: {
                    Intent intent = new Intent(holder.host.activity, main.class);
                    // Unlike type 7 this adds RELOAD but not
                    // SINGLE_TOP.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("RELOAD", true);
                    holder.host.activity.startActivity(intent);
                    break;
                }
                // Types 7 and 8 start main without finishing the host activity.
                case 0x07: {
                    Intent intent = new Intent(holder.host.activity, main.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    holder.host.activity.startActivity(intent);
                    break;
                }
                // Type 6 reports result code 2 here, not 6.
                case 0x06: {
                    holder.host.activity.setResult(2);
                    holder.host.activity.finish();
                    break;
                }
                case 0x01: {
                    holder.host.activity.finish();
                    break;
                }
            }
    }
}
