/*
 * Serializable settings of one home page module. Strings start empty and items starts as an empty
 * list, so a fresh config has no null fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One module of the home page: its type names the tile layout, the rest styles it.
 */
public class ModuleConfig implements Serializable {
	public String type = "";
	public String layoutName = "";
	public String searchUrl = "";
	public ArrayList<ModuleItem> items = new ArrayList<ModuleItem>();
	public int columnCount;
	public int imageRatio;
	public boolean hideTitle;
	public int logoSize;
	public int colorStyle;
	public int dividerType;
	public int layoutType;
	/**
	 * The default colors are ARGB ints with full alpha; they stay in place unless the module sets
	 * its own.
	 */
	public int textColor = 0xFF212121;
	public int selectedTextColor = 0xFF1565C0;
	public int align;
}
