/*
 * On click, sends the first item of the stored ApiResult through ActionView.sendAction, with the
 * view's activity and the entry id read from its action context at click time.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.view.ActionView;

public final class ActionSendClickListener implements View.OnClickListener {
	private ActionView view;
	private ApiResult item;

	public ActionSendClickListener(ActionView view, ApiResult result) {
		this.view = view;
		item = result;
	}

	@Override
	public final void onClick(View v) {
		ActionView.sendAction(view, ActionView.getActivity(view), item.items.get(0), ActionView.getActionContext(view).entryId);
	}
}
