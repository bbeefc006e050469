/*
 * Runs on a background thread: fetches the result of the activity's current action and posts one
 * Runnable to the UI thread. That is a PersonDetailBinder with the person on success, an
 * ActionRunnable with the status when the server refuses, or an ErrorDialogRunnable on an
 * exception.
 */
package unnamed;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.PersonDetailPageView;

/**
 * Background loader of a person detail page: the action's answer holds the person.
 */
public final class PersonDetailLoader implements Runnable {
	final PersonDetailPageView pageView;

	public PersonDetailLoader(PersonDetailPageView pageView) {
		this.pageView = pageView;
	}

	@Override
	public final void run() {
		BaseActivity activity = PersonDetailPageView.getActivity(pageView);
		try {
			ActionItem item = activity.actionItem;
			ApiResult result = ApiClient.fetchActionResult(activity, item.zid, item.actionId, item.sourceId, item.actionParam, item, false);
			if (result.status.success)
				activity.runOnUiThread(new PersonDetailBinder(pageView, result.person, activity));
			else
				activity.runOnUiThread(new ActionRunnable(this, result.status));
		} catch (Exception e) {
			activity.runOnUiThread(new ErrorDialogRunnable(this, e));
		}
		// The progress dialog is dismissed on every path, after the outcome has been posted.
		PersonDetailPageView.getProgressDialog(pageView).dismiss();
	}
}
