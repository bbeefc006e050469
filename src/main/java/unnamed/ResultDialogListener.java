package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2175199.main;

final class ResultDialogListener implements DialogInterface.OnClickListener {
    private ResultDialogRunnable holder;

    ResultDialogListener(ResultDialogRunnable paramResultDialogRunnable) {
        this.holder = paramResultDialogRunnable;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Nothing happens unless the result data is enabled; the case is chosen by the host config
        // type.
        if (holder.result.data.enabled)
            switch (holder.host.config.type) {
                case 0x08: {
                    Intent localIntent2 = new Intent(holder.host.activity, main.class);
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP; unlike type 7 this adds RELOAD but not
                    // SINGLE_TOP.
                    localIntent2.setFlags(67108864);
                    localIntent2.putExtra("RELOAD", true);
                    holder.host.activity.startActivity(localIntent2);
                    break;
                }
                case 0x07: {
                    Intent localIntent1 = new Intent(holder.host.activity, main.class);
                    localIntent1.setFlags(67108864);
                    localIntent1.addFlags(0x20000000);
                    holder.host.activity.startActivity(localIntent1);
                    break;
                }
                // Type 6 returns result 2 and finishes, type 1 only finishes, other types do
                // nothing.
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
