/*
 * Handles a choice in a list dialog whose entries match the group's action items, plus one extra
 * entry placed after them.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CListView;

public final class CListViewItemClickListener implements DialogInterface.OnClickListener {

	private CListView view;
	private ChoiceGroup item;
	private Context context;
	private CharSequence[] sequences;

	public CListViewItemClickListener(CListView cListView, ChoiceGroup item,
			Context context, CharSequence[] sequences) {
		this.view = cListView;
		this.item = item;
		this.context = context;
		this.sequences = sequences;
	}

	@Override
	public final void onClick(DialogInterface dialog, int index) {
		// Indices below actionItems.size() launch the matching action. An index equal to the size
		// starts a new loader thread if allLoaded is false, and larger indices do nothing. With 3
		// actions, for example, index 3 loads more.
		if (index < item.actionItems.size()) {
			ActionLauncher.startAction(context, item.actionItems.get(index), null);
		} else if ((index == item.actionItems.size())
				&& (!item.allLoaded)) {
			new Thread(CListView.getLoader(this.view)).start();
		}
	}
}
