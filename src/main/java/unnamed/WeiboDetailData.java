/*
 * Serializable, so a post can travel as an Intent extra or in saved state. Every object it holds,
 * including RichTextSegment, FeedItem and ActionItem, must be serializable too, or writing fails
 * with NotSerializableException.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A weibo post: its writer, rich text, picture, source, counts and comments (title the writer,
 * subtitle the time, detail the text).
 */
public class WeiboDetailData implements Serializable {
	public Action action;
	public String name = "";
	public String avatarUrl = "";
	public boolean verified;
	public String time = "";
	public ArrayList<RichTextSegment> text = new ArrayList<RichTextSegment>();
	public String imageUrl = "";
	public String source = "";
	public int repostCount;
	public int commentCount;
	public int likeCount;
	public ArrayList<FeedItem> comments = new ArrayList<FeedItem>();

	/**
	 * Wraps the post's ActionItem in its own object. The action field itself starts null, unlike
	 * the strings and lists, which start empty.
	 */
	public static class Action implements Serializable {
		public ActionItem item;
	}
}
