/*
 * Holds a BaseActivity and closes it through its closeActivity method.
 */
package unnamed;

import cn.ralrotra.client2175199.BaseActivity;

public class BaseActivityHelper {
    public final BaseActivity activity;

    public BaseActivityHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void finishActivity() {
        activity.closeActivity();
    }
}
