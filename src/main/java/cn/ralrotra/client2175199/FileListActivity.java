package cn.ralrotra.client2175199;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lists the device's files and returns the chosen one to the page that asked (request 3).
 */
public final class FileListActivity extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: actions
	}
}
