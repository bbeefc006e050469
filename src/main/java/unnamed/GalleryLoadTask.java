/*
 * Works in two halves. run fetches the gallery's current page on the calling thread, and
 * handleMessage applies the outcome on the main looper. The result and error fields carry the
 * outcome from the first half to the second.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.ralrotra.client2175199.view.CListGalleryView;

/**
 * Fetches the gallery's page off the UI thread, then on the UI thread shows it, or shows why it
 * failed.
 */
public final class GalleryLoadTask implements Runnable, Handler.Callback {
	private CListGalleryView view;
	private ApiResult result;
	private Exception error;

	public GalleryLoadTask(CListGalleryView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			result = ApiClient.fetchList(CListGalleryView.getActivity(view), CListGalleryView.getParams(view), "", CListGalleryView.getPage(view), 0, "");
			// Cleared on success, so a rerun after a failure does not show the old error.
			error = null;
		} catch (Exception e) {
			error = e;
		}
		// A Handler on the main looper with this as callback makes handleMessage run on the UI
		// thread; the message number is not read.
		new Handler(Looper.getMainLooper(), this).sendEmptyMessage(0);
	}

	@Override
	public final boolean handleMessage(Message message) {
		// The progress dialog closes on every outcome; a failed status is shown with the status
		// passed along.
		CListGalleryView.getProgressDialog(view).dismiss();
		if (error != null)
			CListGalleryView.getActivity(view).showToast(String.valueOf(error.getMessage()), null);
		else if (!result.status.success)
			CListGalleryView.getActivity(view).showToast(result.status.message, result.status);
		else {
			CListGalleryView.setResult(view, result);
			CListGalleryView.refresh(view);
		}
		// Returns true to mark the message handled.
		return true;
	}
}
