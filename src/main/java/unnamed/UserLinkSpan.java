/*
 * Holds the page view and the action given at construction, and starts that action from the view's
 * context on a click. As with any ClickableSpan, onClick fires only when the text view showing it
 * handles link clicks, for example through LinkMovementMethod.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Link on a user name in a weibo detail text: it runs the user's action.
 */
public final class UserLinkSpan extends ClickableSpan {
	private WeiboDetailPageView view;
	private ActionItem link;

	public UserLinkSpan(WeiboDetailPageView view, ActionItem link) {
		this.view = view;
		this.link = link;
	}

	@Override
	public final void onClick(View widget) {
		ActionLauncher.startAction(view.getContext(), link, null);
	}
}
