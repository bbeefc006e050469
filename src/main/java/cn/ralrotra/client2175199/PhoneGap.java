package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;

/**
 * A page with an exit dialog: cancel returns result 0, exit returns -1 and ends the app.
 */
public final class PhoneGap extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: media
	}
}
