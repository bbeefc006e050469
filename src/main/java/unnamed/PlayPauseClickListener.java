package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.MediaPlayerActivity;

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
      MediaPlayerActivity.getPlayButton(activity).setImageResource(2130837718);
      MediaPlayerActivity.getPlayer(activity).pause();
    } else {
      MediaPlayerActivity.getPlayButton(activity).setImageResource(2130837717);
      MediaPlayerActivity.getPlayer(activity).start();
    }
  }

  private MediaPlayerActivity activity;
}
