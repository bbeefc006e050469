/*
 * Refreshes the elapsed/total time text and the seek bar while the player is playing; when paused
 * it leaves both unchanged.
 */
package unnamed;

import cn.ralrotra.client2175199.MediaPlayerActivity;

final class ProgressUpdateRunnable
  implements Runnable
{

  ProgressUpdateRunnable(ProgressTimerTask task)
  {
    this.task = task;
  }

  public final void run()
  {
    if(MediaPlayerActivity.getPlayer(this.task.listener.activity).isPlaying()) {
      // Kept as float so the ratio below divides in floating point; for example 30000 ms of 120000
      // ms with a bar max of 100 gives 0.25 * 100 = 25.
      float currentPosition = MediaPlayerActivity.getPlayer(this.task.listener.activity).getCurrentPosition();
      int duration = MediaPlayerActivity.getPlayer(this.task.listener.activity).getDuration();

      MediaPlayerActivity.getTimeView(this.task.listener.activity).setText(MediaPlayerActivity.formatTime((int)currentPosition) + " / " + MediaPlayerActivity.formatTime(duration));
      MediaPlayerActivity.getSeekBar(this.task.listener.activity).setProgress((int)((currentPosition / duration) * MediaPlayerActivity.getSeekBar(this.task.listener.activity).getMax()));
    }
  }

  private ProgressTimerTask task;
}
