/* Stand-in for the zxing barcode scanner's CaptureActivity: the camera scanner is a device, so this is a plain Activity. */
package com.google.zxing.client.android;

import android.app.Activity;

public final class CaptureActivity extends Activity {
}
