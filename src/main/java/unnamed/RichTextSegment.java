/*
 * Serializable piece of typed text; text starts empty, and link is null until set.
 */
package unnamed;

import java.io.Serializable;

/**
 * A piece of rich text: type 1 is a URL, 2 and 3 link to a user, whose action opens on a tap.
 */
public class RichTextSegment implements Serializable {
	public String text = "";
	public int type;
	public ActionItem link;
}
