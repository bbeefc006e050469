/*
 * Stand-in for the zxing barcode scanner's CaptureActivity: the camera scanner is a device, so this
 * is a plain Activity that opens with the caller's ActionItem and returns at once, nothing scanned.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public final class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Closes at once with no result, unlike zxing's scanner, which opens the camera.
		finish();
	}
}
