package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2175199.view.CListGridView;

/**
 * Handles a pick in the choices dialog, where indices map directly onto item.actionItems.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {
	
	private CListGridView view;
	private ChoiceGroup item;
	private Context context;
	private CharSequence[] items;

	public ItemClickListener(CListGridView view, ChoiceGroup item, Context context, CharSequence[] items) {
		this.view = view;
		this.item= item;
		this.context = context;
		this.items = items;
	}
	/**
	 * The index just past the choices reloads only while the group is not finished. Any later
	 * index starts no action.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// the entry right after the choices reloads the list
		if (which < this.item.actionItems.size())
			ActionLauncher.startAction(this.context, this.item.actionItems.get(which), null);
		else if (which == this.item.actionItems.size() && !this.item.allLoaded)
			new Thread(this.view.getLoadTask(this.view)).start();
	}
}
