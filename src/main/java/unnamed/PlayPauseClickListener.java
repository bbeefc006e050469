/*
 * Play/pause toggle: if the activity's player is playing, it pauses it and shows the play icon;
 * otherwise it starts it and shows the pause icon. The icon therefore always shows what the next
 * click will do.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.MediaPlayerActivity;
import cn.ralrotra.client2175199.R;

public final class PlayPauseClickListener
  implements android.view.View.OnClickListener
{

  public PlayPauseClickListener(MediaPlayerActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    if(MediaPlayerActivity.getPlayer(activity).isPlaying()) {
      MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.play);
      MediaPlayerActivity.getPlayer(activity).pause();
    } else {
      MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.pause);
      MediaPlayerActivity.getPlayer(activity).start();
    }
  }

  private MediaPlayerActivity activity;
}
