/*
 * A serializable group of server actions with a title, its action items and optional content
 * holding detail data. ApiClient.read fills its public fields by name.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ActionGroup implements Serializable {
	public String title = "";
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
	public Content content;

	public static class Content implements Serializable {
		public WeiboDetailData weibo;
	}
}
