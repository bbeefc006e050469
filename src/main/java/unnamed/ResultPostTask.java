/*
 * Posted by GridLoadTask when the fetched status is not a success; it shows the status's choice
 * group on the view's activity, and it also carries the status message as text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

final class ResultPostTask implements Runnable {
	private GridLoadTask loader;
	private ChoiceGroup item;
	private String text;

	ResultPostTask(GridLoadTask loader, ChoiceGroup item, String text) {
		this.loader= loader;
		this.item= item;
		this.text = text;
	}

	@Override
	public final void run() {
		this.loader.view.showChoices(this.loader.view.getActivity(this.loader.view), this.item);

		ArrayList list = new ArrayList();
		HashMap map = new HashMap();
		map.put("text", this.text);
		list.add(map);
	}
}
