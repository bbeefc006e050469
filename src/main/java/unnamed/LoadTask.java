/*
 * Async task that fetches an action's result off the UI thread and then shows it. The constructor
 * shows a spinner, and doInBackground calls ApiClient.fetchActionResult. onPostExecute either
 * opens BaseActivity with the result and action details as extras, or, for a negative mode, adds a
 * bound ActionView to the given container. A failed status becomes a toast.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.LayoutRelative;
import cn.ralrotra.client2175199.view.ActionView;

public final class LoadTask extends AsyncTask {
	private Context context;
	private ActionItem action;
	private int mode;
	private ActionChooserDialog innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private String param;
	private ProgressDialog progressDialog;
	private Intent intent;
	private int shareType;
	private ApiResult result;

	public LoadTask(Context context, ActionItem action, Intent intent, String param, int shareType, int mode, ActionChooserDialog innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.action = action;
		this.intent = null;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.shareType = shareType;
		this.param = param;

		// The spinner is shown in the constructor, so the task has to be built on a thread with a
		// looper, normally the UI thread.
		this.progressDialog = new ProgressDialog(this.context);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.progressDialog.setMessage(this.context.getString(R.string.loading));
		this.progressDialog.setCancelable(true);
		this.progressDialog.setCanceledOnTouchOutside(true);
		this.progressDialog.show();
	}

	private ApiResult fetchResult() {
		try {
			// param is appended straight to actionParam; "a=1" and "&b=2" give "a=1&b=2".
			this.result = ApiClient.fetchActionResult(this.context, this.action.zid,
					this.action.actionId, this.action.sourceId,
					this.action.actionParam + this.param, this.action, false);
		} catch (Exception e) {
			e.printStackTrace();
			this.progressDialog.dismiss();
			ActionLauncher.showToast((Activity) this.context, e.getMessage(),
					null);
		}
		// Null when the fetch threw, since result is only assigned from a successful call.
		return this.result;
	}

	protected final Object doInBackground(Object[] params) {
		return fetchResult();
	}

	protected final void onPostExecute(Object value) {
		ApiResult apiResult = (ApiResult) value;

		// Reads the result field, which holds the same object doInBackground returned.
		if ((this.result != null) && (this.result.status.success)) {
			if (this.mode >= 0) {
				this.intent = new Intent(this.context, BaseActivity.class);
				this.intent.putExtra("ApiFormShowList", this.result);
				this.intent.putExtra("ActionItem", this.action);
				this.intent.putExtra("ZID", this.action.zid);
				this.intent.putExtra("ActionID", this.action.actionId);
				this.intent.putExtra("SourceID", this.action.sourceId);
				this.intent.putExtra("ActionParam", this.action.actionParam);
				this.intent.putExtra("InnerItem", this.innerItem);
				this.intent.putExtra("ShareType", this.shareType);

				// With NO_HISTORY the opened
				// activity leaves the back stack once the user navigates away.
				if (!(this.action.keepHistory))
					this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				// Mode 0 starts the activity; mode 1 starts it for a result with request code
				// 60234.
				if (this.mode == 0) {
					this.context.startActivity(this.intent);
				} else if (this.mode == 1) {
					((Activity) this.context).startActivityForResult(
							this.intent, 60234);
				}
			} else {
				// A negative mode opens no activity and shows the result inline in the container
				// with the given layout params.
				ActionView actionView = new ActionView(this.context);
				actionView.setLayoutParams(this.layoutParams);
				actionView.bind((BaseActivity) this.context, this.action,
						this.result, 0);
				this.container.addView(actionView);
			}
		} else if (this.result != null) {
			ActionLauncher.showToast((Activity) this.context,
					this.result.status.message, this.result.status);
		}
		this.progressDialog.dismiss();
		super.onPostExecute(apiResult);
	}
}
