/*
 * Serializable tile data. The texts start empty, target starts as a Target of type 0 with no
 * content, and actions stays null until set.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One tile of a home page module. A target of type 2 points at content whose cover or image
 * stands in when the tile has no image of its own.
 */
public class ModuleItem implements Serializable {
	public String title = "";
	public String subtitle = "";
	public String extra = "";
	public String logo = "";
	public String imageUrl = "";
	public boolean selected;
	public ArrayList<ActionItem> actions;
	public Target target = new Target();

	public static class Target implements Serializable {
		public int type;
		public Content content;
	}

	public static class Content implements Serializable {
		public String imageUrl = "";
		/**
		 * A cover is itself a Content, so an image can sit one level down, in cover.imageUrl.
		 */
		public Content cover;
	}
}
