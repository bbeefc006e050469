/*
 * Collects a feed item's actions whose hidden flag is off, in their order, and hands them to
 * ActionLauncher's chooser with the adapter's context.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Button of a feed row with two or more visible actions: the chooser offers them.
 */
final class FeedActionsClickListener implements View.OnClickListener {
	private FeedAdapter adapter;
	private FeedItem item;

	FeedActionsClickListener(FeedAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// A fresh list is built on each tap, so later changes to item.actions are picked up.
		ArrayList actions = new ArrayList();
		for (int i = 0; i < item.actions.size(); i++)
			if (!item.actions.get(i).hidden)
				actions.add(item.actions.get(i));
		ActionLauncher.showActionChooser(adapter.context, actions, null);
	}
}
