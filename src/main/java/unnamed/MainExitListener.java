package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client2175199.MyApplication;
import cn.ralrotra.client2175199.main;

public final class MainExitListener implements DialogInterface.OnClickListener {
    private main activity;

    public MainExitListener(main activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every tracked activity is closed and the process ends, so nothing
        // after exit runs.
        activity.setResult(Activity.RESULT_OK);
        MyApplication.activityManager.exitAll();
        System.exit(0);
    }

}
