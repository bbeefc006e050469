/*
 * A single padded TextView showing the NewContent extra; the other extras the notification sends
 * are not read here.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Opened from the new-content notification, with SCID, SoftID, NewLastID, NewContent, ZhuiType
 * and ZhuiID in its extras: shows the new content.
 */
public final class AlarmAlert extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView content = new TextView(this);
		// Padding is given in pixels, not density-independent units.
		content.setPadding(24, 24, 24, 24);
		content.setText(getIntent().getStringExtra("NewContent"));
		setContentView(content);
	}
}
