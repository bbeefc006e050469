/*
 * Handles the show-more tap in a full list: it collapses the list, swaps the tapped row's
 * show-more button and panel for a loading indicator, then starts the list's loader on a new
 * thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListFullView;

final class CListFullViewClickListener implements View.OnClickListener {
	private FeedAdapter owner;

	CListFullViewClickListener(FeedAdapter adapter) {
		owner = adapter;
	}

	@Override
	public final void onClick(View view) {
		CListFullView.setExpanded(owner.listView, false);
		view.findViewById(R.id.cl_show_more).setVisibility(View.GONE);
		view.findViewById(R.id.cl_show_more_panel).setVisibility(View.GONE);
		view.findViewById(R.id.cl_show_more_loading).setVisibility(View.VISIBLE);
		CListFullView.showLoading(owner.listView);
		new Thread(CListFullView.getLoader(owner.listView)).start();
	}
}
