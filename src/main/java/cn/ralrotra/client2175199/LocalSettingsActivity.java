package cn.ralrotra.client2175199;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The local settings: background notification, poll interval, start and end time, vibrate.
 */
public final class LocalSettingsActivity extends PreferenceActivity {
	public CharSequence[] intervalValues, intervalLabels;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: options
	}
}
