/*
 * Shows a list failure reported by the server, on the UI thread. It binds the failed status group
 * to the view, then replaces the list adapter with a single label row that holds the message text.
 */
package unnamed;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CListView;

import java.util.ArrayList;
import java.util.HashMap;

final class CListViewPostRunnable implements Runnable {
	private CListViewLoader loader;
	private ChoiceGroup item;
	private String text;

	CListViewPostRunnable(CListViewLoader loader, ChoiceGroup errCG,
			String text) {
		this.loader = loader;
		item = errCG;
		this.text = text;
	}

	@Override
	public final void run() {
		loader.view.bindResult(CListView.getHostActivity(loader.view), item);
		ArrayList list = new ArrayList();
		HashMap map = new HashMap();
		map.put("text", text);
		list.add(map);
		// The adapter maps the "text" key to R.id.label in the card_label layout. Since the list
		// holds one map, exactly one row is shown.
		MapListAdapter adapter = new MapListAdapter(
				CListView.getHostActivity(loader.view), list,
				R.layout.card_label, new String[] { "text" },
				new int[] { R.id.label });
		CListView.getListView(loader.view).setAdapter(adapter);
	}
}
