package unnamed;

import java.util.Map;

import android.media.AudioManager;
import android.media.SoundPool;

public final class SoundPlayer {
	public AudioManager audioManager;
	public SoundPool soundPool;
	public Map soundMap;
}
