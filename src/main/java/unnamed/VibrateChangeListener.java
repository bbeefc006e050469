/*
 * Updates the vibrate checkbox summary using the same on/off strings as background notifications.
 * It returns true so the preference keeps the new checked state.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client2175199.LocalSettingsActivity;
import cn.ralrotra.client2175199.R;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
	
	public VibrateChangeListener(LocalSettingsActivity _context, CheckBoxPreference _pref) {
		activity = _context;
		preference = _pref;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
    {
        this.preference.setSummary((Boolean) newValue==true ? activity.getString(R.string.bgnotification_on) : activity.getString(R.string.bgnotification_off));
        // Puts the new value under "vibrate" in the shared settings file's editor.
        activity.getSharedPreferences("cn.ralrotra.client2175199_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", (Boolean)newValue);
        return true;
    }
}
