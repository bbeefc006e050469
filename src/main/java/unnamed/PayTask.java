/*
 * Makes the pay call off the UI thread with an order string built from the action's source id and
 * title and the method id. Then, on the UI thread, it dismisses the activity's progress dialog if
 * one exists and shows a long toast saying paid or unpaid.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrotra.client2175199.PaylistActivity;
import cn.ralrotra.client2175199.R;

import com.alipay.android.app.sdk.AliPay;

/**
 * Pays for the action's order with the chosen payment method (1 Alipay, 2 the other) through the
 * payment service, then shows whether it was paid.
 */
final class PayTask extends AsyncTask {
	private PaylistActivity activity;
	private ActionItem payInfo;
	private Context context;
	private int payId;

	PayTask(PaylistActivity activity, ActionItem payInfo, Context context, int payId) {
		this.activity = activity;
		this.payInfo = payInfo;
		this.context = context;
		this.payId = payId;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// The order string is key=value pairs joined by &, for example
		// out_trade_no=42&subject=Book&pay_method=1.
		return new AliPay(activity).pay("out_trade_no=" + payInfo.sourceId + "&subject=" + payInfo.title + "&pay_method=" + payId);
	}

	/**
	 * The service's answer starts with its result status; 9000 is paid.
	 */
	@Override
	protected final void onPostExecute(Object answer) {
		if (PaylistActivity.getProgressDialog(activity) != null)
			PaylistActivity.getProgressDialog(activity).dismiss();
		// Any answer that does not begin with exactly this status, including other codes, shows
		// the unpaid text.
		boolean paid = ((String) answer).startsWith("resultStatus={9000}");
		Toast.makeText(context, context.getString(paid ? R.string.pay_paid : R.string.pay_unpaid), Toast.LENGTH_LONG).show();
	}
}
