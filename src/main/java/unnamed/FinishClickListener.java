/*
 * View click handler that finishes the MediaPlayerActivity it was built with; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.MediaPlayerActivity;

public final class FinishClickListener
  implements android.view.View.OnClickListener
{

  public FinishClickListener(MediaPlayerActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }

  private MediaPlayerActivity activity;
}
