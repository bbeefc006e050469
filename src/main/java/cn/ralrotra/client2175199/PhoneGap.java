/*
 * Shows a full-screen WebView loading the address in the starting intent's data, and turns Back
 * into a confirm dialog whose buttons go to ExitClickListener and CancelClickListener.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.CancelClickListener;
import unnamed.ExitClickListener;

/**
 * The web page that its intent's data names, with an exit dialog on Back: cancel returns result 0,
 * exit returns -1 and ends the app.
 */
public final class PhoneGap extends Activity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getDataString());
	}

	@Override
	public final void onBackPressed() {
		// super.onBackPressed is not called, so Back alone never finishes the activity; only the
		// dialog's listeners act.
		new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher).setTitle(R.string.com_widgetName)
				.setMessage(R.string.exit_confirm).setPositiveButton(R.string.exit, new ExitClickListener(this))
				.setNegativeButton(R.string.com_cancel, new CancelClickListener(this)).show();
	}
}
