/*
 * Serializable button data: a label, an active flag and an ActionItem, with the text and action
 * never null at the start.
 */
package unnamed;

import java.io.Serializable;

public class ButtonInfo implements Serializable {
	public String text = "";
	public boolean active;
	public ActionItem action = new ActionItem();
}
