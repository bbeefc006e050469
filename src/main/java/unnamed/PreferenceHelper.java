package unnamed;

import android.content.SharedPreferences;

/**
 * Wraps SharedPreferences with fixed defaults, false for booleans and an empty string for strings.
 * Each put writes its value at once with commit, which stores synchronously and returns only after
 * the write.
 */
public final class PreferenceHelper {
	private SharedPreferences preferences;

	public PreferenceHelper(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public final boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	public final String getString(String key) {
		return preferences.getString(key, "");
	}

	public final void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public final void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}
