/*
 * Seek bar listener that moves the player only for user drags; progress set by code, such as from
 * ProgressUpdateRunnable, fails the fromUser check and is ignored.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client2175199.MediaPlayerActivity;

public final class SeekBarListener
  implements android.widget.SeekBar.OnSeekBarChangeListener
{

  public SeekBarListener(MediaPlayerActivity activity)
  {
    this.activity = activity;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if(fromUser) {
      // Maps bar progress to milliseconds, with 1.0D forcing floating-point division; progress 25
      // of max 100 on a 120000 ms track seeks to 30000.
      int position = (int)((progress * 1.0D / seekBar.getMax()) * MediaPlayerActivity.getPlayer(activity).getDuration());
      MediaPlayerActivity.getPlayer(activity).seekTo(position);
      seekBar.setProgress(progress);
    }
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }

  private MediaPlayerActivity activity;
}
