package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A serializable list of feed items, starting empty, together with an optional footer action.
 */
public class ListInfo implements Serializable {
	public ArrayList<FeedItem> items = new ArrayList<FeedItem>();
	/** The action of the "More" row under the list; none hides the row. */
	public ActionItem footer;
}
