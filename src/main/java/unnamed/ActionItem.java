/*
 * A serializable action record whose public fields ApiClient.read fills by name. copy gives an
 * independent duplicate.
 */
package unnamed;

import java.io.Serializable;

/**
 * One action from the server: its type selects what ActionLauncher opens, and sourceId is the
 * link, number or id that the target reads as "SourceID".
 */
public class ActionItem implements Serializable, Cloneable {
	public int type;
	public int childCount;
	public String title = "";
	public String sourceId = "";
	public String url = "";
	public String description = "";
	public String actionParam = "";
	public String zid = "";
	public String actionId = "";
	public String id = "";
	public String token = "";
	public String iconUrl = "";
	public int uiControl;
	public boolean keepHistory;
	public boolean flag;
	public boolean hidden;
	public boolean isDefault;
	public int displayMode;
	public int mode;
	public int targetType;
	/** The view that BaseActivity shows for this action (see BaseActivity). */
	public int pageType;

	public ActionItem() {
	}

	/**
	 * A module URL opens as a content page with the URL as its source.
	 */
	public ActionItem(ModuleUrl moduleUrl) {
		// Every other field keeps its empty-string, zero or false default.
		type = 10;
		sourceId = moduleUrl.url;
	}

	/**
	 * Object.clone copies each field as it is. Every field is a primitive or a String, so the copy
	 * shares nothing that can change. Because the class implements Cloneable, the catch is not
	 * reached.
	 */
	public final ActionItem copy() {
		try {
			return (ActionItem) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
