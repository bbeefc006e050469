package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedItem implements Serializable {
	public String title = "";
	public String subtitle = "";
	public String detail = "";
	public String iconUrl = "";
	public String imageId = "";
	public String imageUrl = "";
	public ArrayList<ActionItem> actions;
	public Data data = new Data();
	public Extra extra;

	public static class Data implements Serializable {
		public MapItem mapItem = new MapItem();
	}

	public static class MapItem implements Serializable {
		public String latitude = "";
		public String longitude = "";
		public String title = "";
	}

	/**
	 * Type 2 shows the item as a post.
	 */
	public static class Extra implements Serializable {
		public int type;
		public Post post;
	}

	public static class Post implements Serializable {
		public String name = "";
		public String text = "";
		public String source = "";
		public int repostCount;
		public int commentCount;
		public String avatarUrl = "";
		public String imageUrl = "";
		public Post retweet;
	}
}
