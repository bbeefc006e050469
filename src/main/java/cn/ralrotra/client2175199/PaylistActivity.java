package cn.ralrotra.client2175199;

import java.util.ArrayList;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import unnamed.ActionItem;

/**
 * The payment methods for the ActionItem it is started with (Alipay id 1, id 2).
 */
public final class PaylistActivity extends Activity {
	public ArrayList items = new ArrayList();
	public ActionItem payInfo;
	private ProgressDialog progressDialog;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: map-pay
	}

	public static void setProgressDialog(PaylistActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
	}
}
