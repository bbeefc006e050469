/*
 * Runs once the MediaPlayer has prepared. It swaps the loading view for the time view, sets the
 * title and starts playback. It then schedules a ProgressTimerTask on the activity's timer every
 * second, first firing one second later.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.ralrotra.client2175199.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener
  implements android.media.MediaPlayer.OnPreparedListener
{

  public MediaPreparedListener(MediaPlayerActivity activity)
  {
    this.activity = activity;
  }

  public final void onPrepared(MediaPlayer mediaPlayer)
  {
    MediaPlayerActivity.getLoadingView(this.activity).setVisibility(View.GONE);
    MediaPlayerActivity.getTimeView(this.activity).setVisibility(View.VISIBLE);

    MediaPlayerActivity.getTitleView(this.activity).setText("film");
    mediaPlayer.start();

    // Scheduled after start so the first tick finds a playing player; ProgressUpdateRunnable skips
    // updates while paused.
    MediaPlayerActivity.getTimer(this.activity).scheduleAtFixedRate(new ProgressTimerTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
  }

  final MediaPlayerActivity activity;
}
