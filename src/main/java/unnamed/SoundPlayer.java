/*
 * Sets up one sound for playback when constructed, with a pool that plays at most one stream at
 * once. SoundPool.load returns the id at once but loads in the background, so the id is in
 * soundMap before the sound can play.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays short sounds on the music stream; soundMap gives the pool's id of each sound, the given
 * one under 1.
 */
public final class SoundPlayer {
	public AudioManager audioManager;
	public SoundPool soundPool;
	public Map soundMap = new HashMap();

	public SoundPlayer(Context context, int soundResource) {
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundMap.put(Integer.valueOf(1), Integer.valueOf(soundPool.load(context, soundResource, 1)));
	}
}
