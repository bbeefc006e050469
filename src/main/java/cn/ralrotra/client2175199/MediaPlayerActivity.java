package cn.ralrotra.client2175199;

import java.util.concurrent.ScheduledExecutorService;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The media player: loading view, title, play / pause, seek bar, elapsed and total time, close.
 */
public final class MediaPlayerActivity extends Activity {
	private View loadingView;
	private TextView timeView, titleView;
	private ImageView playButton;
	private SeekBar seekBar;
	private MediaPlayer player;
	private ScheduledExecutorService timer;
	private Handler handler = new Handler();

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: media
	}

	public static View getLoadingView(MediaPlayerActivity activity) {
		return activity.loadingView;
	}

	public static TextView getTimeView(MediaPlayerActivity activity) {
		return activity.timeView;
	}

	public static TextView getTitleView(MediaPlayerActivity activity) {
		return activity.titleView;
	}

	public static ImageView getPlayButton(MediaPlayerActivity activity) {
		return activity.playButton;
	}

	public static SeekBar getSeekBar(MediaPlayerActivity activity) {
		return activity.seekBar;
	}

	public static MediaPlayer getPlayer(MediaPlayerActivity activity) {
		return activity.player;
	}

	public static ScheduledExecutorService getTimer(MediaPlayerActivity activity) {
		return activity.timer;
	}

	public static Handler getHandler(MediaPlayerActivity activity) {
		return activity.handler;
	}

	/**
	 * Milliseconds as minutes:seconds.
	 */
	public static String formatTime(int millis) {
		int seconds = millis / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
