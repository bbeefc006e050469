/*
 * Saves the chosen start time under "starttime" and shows it with the starttime_label suffix as
 * the summary. Returning true lets the ListPreference keep the value too.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2175199.LocalSettingsActivity;
import cn.ralrotra.client2175199.R;

public final class StartTimeChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;
	
	public StartTimeChangeListener(LocalSettingsActivity _context, ListPreference _pref) {
		activity = _context;
		preference = _pref;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
    {
        this.preference.setSummary((String)newValue + this.activity.getString(R.string.starttime_label));
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.ralrotra.client2175199_preferences", Context.MODE_PRIVATE).edit();
        editor.putString("starttime", (String)newValue);
        editor.commit();
        return true;
    }
}
