/*
 * Prepares a MediaPlayer for the intent's data URI asynchronously and wires play/pause, seek and
 * close to listeners that get this activity. The player, views, single-thread timer and Handler
 * are handed out through static getters, and onDestroy stops the timer, drops pending messages and
 * releases the player in that order.
 */
package cn.ralrotra.client2175199;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.FinishClickListener;
import unnamed.MediaPreparedListener;
import unnamed.PlayPauseClickListener;
import unnamed.SeekBarListener;

/**
 * The media player for the media that its intent's data names: loading view, title, play / pause,
 * seek bar, elapsed and total time, close.
 */
public final class MediaPlayerActivity extends Activity {
	private View loadingView;
	private TextView timeView, titleView;
	private ImageView playButton;
	private SeekBar seekBar;
	private MediaPlayer player;
	/**
	 * A single-thread scheduler, shut down in onDestroy.
	 */
	private ScheduledExecutorService timer;
	/**
	 * Created with the activity on the main thread, so work posted to it runs on the UI thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_player);
		loadingView = findViewById(R.id.media_loading);
		timeView = (TextView) findViewById(R.id.media_time);
		titleView = (TextView) findViewById(R.id.media_title);
		playButton = (ImageView) findViewById(R.id.media_play);
		playButton.setOnClickListener(new PlayPauseClickListener(this));
		seekBar = (SeekBar) findViewById(R.id.media_seek);
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		findViewById(R.id.media_close).setOnClickListener(new FinishClickListener(this));
		timer = Executors.newSingleThreadScheduledExecutor();
		player = new MediaPlayer();
		// Set before prepareAsync so the prepared callback cannot be missed.
		player.setOnPreparedListener(new MediaPreparedListener(this));
		try {
			player.setDataSource(this, getIntent().getData());
			player.prepareAsync();
		} catch (IOException e) {
			// A data source that cannot be read shows the error text and closes the player.
			Toast.makeText(this, getString(R.string.load_failed) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
			finish();
		}
	}

	@Override
	protected final void onDestroy() {
		// The timer and pending messages are stopped before the player is released, so no queued
		// task runs against a released player.
		timer.shutdownNow();
		handler.removeCallbacksAndMessages(null);
		player.release();
		super.onDestroy();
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
		// Whole seconds; the remainder in milliseconds is dropped.
		int seconds = millis / 1000;
		// Minutes are not capped at 60; e.g. 125000 gives 125 s, "02:05", and 3725000 gives
		// "62:05".
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
