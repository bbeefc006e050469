/*
 * State shared between the pay list activity and the download runnable. The context is fixed when
 * the object is built, while progressDialog is assigned later and dismissed by the runnable.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import cn.ralrotra.client2175199.PaylistActivity;

/**
 * Installs the Alipay app for the pay list: the context it runs in and the download's progress
 * dialog.
 */
final class AlipayInstaller {
	final Context context;
	ProgressDialog progressDialog;

	AlipayInstaller(PaylistActivity activity) {
		this.context = activity;
	}
}
