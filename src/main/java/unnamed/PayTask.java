package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import cn.ralrotra.client2175199.PaylistActivity;

/**
 * Pays with the chosen payment method (1 Alipay, 2 the other).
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
		// GAP: map-pay
		return null;
	}
}
