/*
 * Switches background notifications on or off when the checkbox changes. It starts or stops the
 * service chosen by tuisong_mode, sets the on/off summary and stores "bgnotification". Returning
 * true lets the preference keep the new value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client2175199.CheckNewService;
import cn.ralrotra.client2175199.LocalSettingsActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.push.TuisongService;

public final class BackgroundNotifyChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
	
	public BackgroundNotifyChangeListener(LocalSettingsActivity _context, CheckBoxPreference _pref) {
		activity = _context;
		preference = _pref;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
    {
        // Writes to the same settings file the other preference listeners use.
        SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client2175199_preferences", Context.MODE_PRIVATE).edit();
        if ((Boolean)newValue)
        {
            // The mode string picks a single service: "http" means CheckNewService and "socket"
            // means TuisongService. Any other value touches neither, yet the flag and summary
            // still change.
            if (activity.getString(R.string.tuisong_mode).equals("http"))
            {
                activity.startService(new Intent(activity, CheckNewService.class));
            }
            if (activity.getString(R.string.tuisong_mode).equals("socket"))
            {
                activity.startService(new Intent(activity, TuisongService.class));
            }
            this.preference.setSummary(activity.getString(R.string.bgnotification_on));
            editor.putBoolean("bgnotification", true);
            // commit writes synchronously before the method returns.
            editor.commit();
        }
        else
        {
            if (activity.getString(R.string.tuisong_mode).equals("http"))
            {
                activity.stopService(new Intent(activity, CheckNewService.class));
            }
            if (activity.getString(R.string.tuisong_mode).equals("socket"))
            {
                activity.stopService(new Intent(activity, TuisongService.class));
            }
            this.preference.setSummary(activity.getString(R.string.bgnotification_off));
            editor.putBoolean("bgnotification", false);
            editor.commit();
        }
        return true;
    }
}
