package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Click on the detail page's choice dialog: the group's actions, then share unless hidden (the
 * post's text goes to the app the user picks), then cancel.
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
		if (which < group.actionItems.size())
			ActionLauncher.startAction(context, (ActionItem) group.actionItems.get(which), null);
		else if (!group.hideShare && which == items.length - 2) {
			Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, ((TextView) view.findViewById(R.id.weiboDetailContentText)).getText().toString());
			context.startActivity(Intent.createChooser(send, items[which]));
		}
	}
}
