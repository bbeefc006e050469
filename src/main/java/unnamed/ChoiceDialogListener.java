/*
 * Handles a tap in the weibo detail page's choice dialog by mapping the tapped index onto the
 * ChoiceGroup. An action entry is started through ActionLauncher. The share entry opens
 * ShareActivity with the page's selected ActionItem as the "ActionItem" extra.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2175199.ShareActivity;
import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Click on the detail page's choice dialog: the group's actions, then share unless hidden (the
 * share page shares the post's own action), then cancel.
 */
public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
	private WeiboDetailPageView view;
	private ChoiceGroup group;
	private Context context;
	private CharSequence[] items;

	public ChoiceDialogListener(WeiboDetailPageView view, ChoiceGroup group, Context context, CharSequence[] items) {
		this.view = view;
		this.group = group;
		this.context = context;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which indexes the items array the dialog shows. With 3 actions, share shown and 5 items,
		// indexes 0 to 2 start actions, 3 shares, and 4 falls through with nothing done here.
		if (which < group.actionItems.size())
			ActionLauncher.startAction(context, group.actionItems.get(which), null);
		else if (!group.hideShare && which == items.length - 2)
			context.startActivity(new Intent(context, ShareActivity.class).putExtra("ActionItem", WeiboDetailPageView.getSelectedItem(view)));
	}
}
