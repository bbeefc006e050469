/*
 * Loads the local_settings screen, fills both hour lists with the hours 0 to 23, and gives each
 * preference a change listener built with this activity and that preference.
 */
package cn.ralrotra.client2175199;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotifyChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.LocalSettingsIntervalListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateChangeListener;

/**
 * The local settings: background notification, poll interval, start and end time, vibrate.
 */
public final class LocalSettingsActivity extends PreferenceActivity {
	/**
	 * The interval values and labels from resources, public so other code can reach them through
	 * this activity.
	 */
	public CharSequence[] intervalValues, intervalLabels;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the preferences are kept in the package's default file, cn.ralrotra.client2175199_preferences
		addPreferencesFromResource(R.xml.local_settings);
		intervalValues = getResources().getTextArray(R.array.intervalValues);
		intervalLabels = getResources().getTextArray(R.array.intervalLabels);
		// Values are the strings "0" to "23", which CheckNewService parses with Integer.parseInt.
		CharSequence[] hours = new CharSequence[24], hourLabels = new CharSequence[24];
		for (int i = 0; i < 24; i++) {
			hours[i] = String.valueOf(i);
			// Each label is the hour number followed by the same starttime_label text, used for
			// both start and end lists.
			hourLabels[i] = i + getString(R.string.starttime_label);
		}
		CheckBoxPreference notify = (CheckBoxPreference) findPreference("bgnotification");
		notify.setOnPreferenceChangeListener(new BackgroundNotifyChangeListener(this, notify));
		ListPreference interval = (ListPreference) findPreference("interval");
		interval.setOnPreferenceChangeListener(new LocalSettingsIntervalListener(this, interval));
		ListPreference start = (ListPreference) findPreference("starttime");
		start.setEntries(hourLabels);
		// Both lists share one pair of arrays, so start and end offer the same choices.
		start.setEntryValues(hours);
		start.setOnPreferenceChangeListener(new StartTimeChangeListener(this, start));
		ListPreference end = (ListPreference) findPreference("endtime");
		end.setEntries(hourLabels);
		end.setEntryValues(hours);
		end.setOnPreferenceChangeListener(new EndTimeChangeListener(this, end));
		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
	}
}
