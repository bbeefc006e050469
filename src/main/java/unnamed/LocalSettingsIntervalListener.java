/*
 * When the polling interval changes, shows the matching label as the summary and saves "interval".
 * In http mode it then restarts CheckNewService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2175199.CheckNewService;
import cn.ralrotra.client2175199.LocalSettingsActivity;
import cn.ralrotra.client2175199.R;

public final class LocalSettingsIntervalListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;
	
	public LocalSettingsIntervalListener(LocalSettingsActivity _context, ListPreference _pref) {
		activity = _context;
		preference = _pref;
	}

	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
    {
        int index = 0;
        // Searches only the first three entries of intervalValues, then shows the label at the
        // same index in intervalLabels; e.g. a match at index 1 shows intervalLabels[1]. If
        // nothing matches, index ends at 3.
        while ((index < 3) && (!activity.intervalValues[index].equals(newValue)))
        {
            index++;
        }
        this.preference.setSummary(activity.intervalLabels[index]);
        SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client2175199_preferences", Context.MODE_PRIVATE).edit();
        // Committed before the service restart below.
        editor.putString("interval", (String)newValue);
        editor.commit();
        // Restart the polling service so the new interval takes effect
        if (activity.getString(R.string.tuisong_mode).equals("http"))
        {
            this.activity.stopService(new Intent(activity, CheckNewService.class));
            this.activity.startService(new Intent(activity, CheckNewService.class));
        }
        return true;
    }
}
