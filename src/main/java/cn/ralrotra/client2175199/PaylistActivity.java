/*
 * Lists the payment choices for one ActionItem: onCreate reads the item from the intent, builds
 * one PayItem per name resource and shows them through PayListAdapter, while the static accessors
 * let other classes keep the progress dialog here.
 */
package cn.ralrotra.client2175199;

import java.util.ArrayList;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import unnamed.ActionItem;
import unnamed.PayItem;
import unnamed.PayListAdapter;

/**
 * The payment methods for the ActionItem it is started with (Alipay id 1, id 2).
 */
public final class PaylistActivity extends Activity {
	public ArrayList items = new ArrayList();
	public ActionItem payInfo;
	/**
	 * Null until setProgressDialog stores one.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null when the intent carries no ActionItem extra.
		payInfo = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		int[] names = { R.string.pay_alipay, R.string.pay_quick };
		for (int i = 0; i < names.length; i++) {
			PayItem item = new PayItem();
			// Ids follow the names array, so a name added at the end gets the next id, e.g. a
			// third name gets 3.
			item.id = i + 1;
			item.name = getString(names[i]);
			items.add(item);
		}
		ListView list = new ListView(this);
		list.setAdapter(new PayListAdapter(this, this));
		setContentView(list);
	}

	public static ProgressDialog getProgressDialog(PaylistActivity activity) {
		return activity.progressDialog;
	}

	public static void setProgressDialog(PaylistActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
	}
}
