package unnamed;

import java.io.Serializable;

/**
 * Serializable person header: avatar url, name, texts and three counts, each with its label and
 * action. Every object field starts non-null, and the counts start at 0.
 */
public class PersonInfo implements Serializable {
	public String avatarUrl = "";
	public String name = "";
	public boolean marked;
	public String subtitle = "";
	public String description = "";
	public Count firstCount = new Count();
	public Count secondCount = new Count();
	public Count thirdCount = new Count();

	public static class Count implements Serializable {
		public int count;
		public String label = "";
		public ActionItem action = new ActionItem();
	}
}
