/*
 * Serializable status block of a server answer, which can also be turned into the entry labels of
 * a choice dialog.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import android.content.Context;

import cn.ralrotra.client2175199.R;

/**
 * The status part of a server answer: success and message, with the actions offered next and
 * whether all of them are loaded.
 */
public class ChoiceGroup implements Serializable {
	public boolean success;
	public String message = "";
	public String title = "";
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
	public boolean allLoaded;
	public boolean hideShare;

	/**
	 * A choice dialog's entries: the actions, a retry unless all are loaded, and close.
	 */
	public final CharSequence[] getChoices(Context context) {
		// Adds one extra slot for close, or two when not all are loaded. For example, 3 actions
		// with allLoaded false give 5 entries: titles at 0 to 2, retry at 3 and close at 4.
		CharSequence[] choices = new CharSequence[actionItems.size() + (allLoaded ? 1 : 2)];
		for (int i = 0; i < actionItems.size(); i++)
			choices[i] = actionItems.get(i).title;
		if (!allLoaded)
			choices[actionItems.size()] = context.getString(R.string.retry);
		// Close always takes the last slot, so with allLoaded set it follows the titles directly.
		choices[choices.length - 1] = context.getString(R.string.dialog_close);
		return choices;
	}
}
