/*
 * Periodic task scheduled by MediaPreparedListener; each tick posts a ProgressUpdateRunnable to
 * the activity's handler, so view updates happen on that handler's thread, not the timer's.
 */
package unnamed;

import cn.ralrotra.client2175199.MediaPlayerActivity;

final class ProgressTimerTask
  implements Runnable
{

  ProgressTimerTask(MediaPreparedListener listener)
  {
    this.listener = listener;
  }

  public final void run()
  {
    MediaPlayerActivity.getHandler(this.listener.activity).post(new ProgressUpdateRunnable(this));
  }

  final MediaPreparedListener listener;
}
