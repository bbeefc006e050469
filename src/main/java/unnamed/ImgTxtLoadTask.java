/*
 * Loads one page of a grid list. run is meant for a background thread: it calls
 * ApiClient.fetchList with the view's activity, params and current page, and keeps the result or
 * the exception. It then posts an empty message to a main-looper Handler that has this object as
 * its callback, so handleMessage runs on the UI thread and either shows a toast or stores the
 * result and runs a PageLoadCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.ralrotra.client2175199.view.CListGridImgTxtView;

/**
 * Fetches the grid's current page off the UI thread, then on the UI thread reports the page
 * loaded, or shows why it failed.
 */
public final class ImgTxtLoadTask implements Runnable, Handler.Callback {
	private CListGridImgTxtView view;
	private ApiResult result;
	private Exception error;

	public ImgTxtLoadTask(CListGridImgTxtView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		CListGridImgTxtView.setLoading(view, true);
		try {
			result = ApiClient.fetchList(CListGridImgTxtView.getActivity(view), CListGridImgTxtView.getParams(view), "", CListGridImgTxtView.getPage(view), 0, "");
			// Clearing error matters when the same task runs again after a failure; otherwise the
			// old exception would still be shown.
			error = null;
		} catch (Exception e) {
			error = e;
		}
		new Handler(Looper.getMainLooper(), this).sendEmptyMessage(0);
	}

	@Override
	public final boolean handleMessage(Message message) {
		CListGridImgTxtView.setLoading(view, false);
		CListGridImgTxtView.getProgressDialog(view).dismiss();
		// String.valueOf turns a null exception message into the text "null" instead of passing
		// null to the toast.
		if (error != null)
			CListGridImgTxtView.getActivity(view).showToast(String.valueOf(error.getMessage()), null);
		else if (!result.status.success)
			CListGridImgTxtView.getActivity(view).showToast(result.status.message, result.status);
		else {
			CListGridImgTxtView.setResult(view, result);
			new PageLoadCallback(view).onPageLoad();
		}
		return true;
	}
}
