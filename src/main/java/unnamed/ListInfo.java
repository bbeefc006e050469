package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ListInfo implements Serializable {
	public ArrayList<FeedItem> items = new ArrayList<FeedItem>();
	public String footer;
}
