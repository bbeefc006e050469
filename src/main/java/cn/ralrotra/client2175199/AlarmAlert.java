package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from the new-content notification, with SCID, SoftID, NewLastID, NewContent, ZhuiType
 * and ZhuiID in its extras.
 */
public final class AlarmAlert extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: options
	}
}
