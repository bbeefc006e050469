/*
 * Serializable; action is null until set, and itemId starts as an empty string.
 */
package unnamed;

import java.io.Serializable;

/**
 * What a list page asks the server for: the action it shows and the entry it is narrowed to.
 */
public final class ListParams implements Serializable {
	public ActionItem action;
	public String itemId = "";
}
