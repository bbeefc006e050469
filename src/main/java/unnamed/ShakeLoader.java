/*
 * run belongs on a background thread: it fetches the result of the activity's current action and
 * keeps the first feed item. It then posts an empty message to a main-looper Handler with this
 * object as callback, so handleMessage runs on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.CShakeView;

/**
 * Fetches a shake's result for the page's action in the background; on the UI thread its first
 * item then fills the card of its type, and without one the network error dialog shows.
 */
public final class ShakeLoader implements Runnable, Handler.Callback {
	private CShakeView view;
	private ApiResult result;
	private FeedItem item;

	public ShakeLoader(CShakeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			BaseActivity activity = CShakeView.getHostActivity(view);
			ActionItem action = activity.actionItem;
			result = ApiClient.fetchActionResult(activity, action.zid, action.actionId, action.sourceId, action.actionParam, action, false);
			// An empty feedItems list throws here; the exception is logged and item stays null, so
			// the error dialog shows.
			item = result.feedItems.get(0);
		} catch (Exception e) {
			ApiClient.log("ShakeLoader", String.valueOf(e));
		}
		new Handler(Looper.getMainLooper(), this).sendEmptyMessage(0);
	}

	@Override
	public final boolean handleMessage(Message message) {
		if (item == null)
			new NetworkErrorDialogRunner(view).run();
		else {
			// The result's showType is passed along with the item so the view can pick the
			// matching card.
			CShakeView.setResult(view, item, result.showType);
			new ShakeViewUpdater(view).run();
		}
		return true;
	}
}
