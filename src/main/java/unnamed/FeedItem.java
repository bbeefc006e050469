/*
 * Serializable model of one feed row: its texts, icon and image, its actions and nested data.
 * Every string and nested object starts non-null, so a missing value reads as empty. The
 * exceptions are extra, and post and retweet inside Extra, which start null.
 */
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
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public Data data = new Data();
	public Extra extra;

	/**
	 * A map point, or the buy, detail or card content of a shake result.
	 */
	public static class Data implements Serializable {
		/**
		 * All four parts are built up front, whichever one an item uses.
		 */
		public MapItem mapItem = new MapItem();
		public Buy buy = new Buy();
		public Detail detail = new Detail();
		public Card card = new Card();
	}

	public static class Buy implements Serializable {
		public String imageUrl = "";
		public String title = "";
		public String price = "";
	}

	public static class Detail implements Serializable {
		public String iconUrl = "";
		public String name = "";
		public String description = "";
		public String imageUrl = "";
	}

	public static class Card implements Serializable {
		public String imageUrl = "";
		public String title = "";
		public boolean hasPosition;
		public String subtitle = "";
		public String footer = "";
	}

	public static class MapItem implements Serializable {
		public String latitude = "";
		public String longitude = "";
		public String title = "";
		public String name = "";
		public String address = "";
		public String description = "";
		public String phone = "";
		/**
		 * Coordinates and point are kept as strings, not numbers, and default to empty.
		 */
		public String point = "";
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
		/**
		 * A retweet is itself a Post and may be null; the type puts no limit on nesting.
		 */
		public Post retweet;
	}
}
