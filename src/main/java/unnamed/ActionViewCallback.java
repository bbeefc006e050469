/*
 * Action callback that, when fired, shows the stored result's status message as a toast on the
 * ActionView's activity, passing null as the second argument.
 */
package unnamed;

import cn.ralrotra.client2175199.view.ActionView;

public final class ActionViewCallback implements ActionListener {
	private ActionView view;
	private ApiResult item;

	public ActionViewCallback(ActionView view, ApiResult result) {
		this.view = view;
		item = result;
	}

	@Override
	public final void onAction() {
		ActionView.getActivity(view).showToast(item.status.message, null);
	}
}
