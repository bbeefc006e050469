package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The status part of a server answer: success and message, with the actions offered next and
 * whether all of them are loaded.
 */
public class ChoiceGroup implements Serializable {
	public boolean success;
	public String message = "";
	public String title = "";
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
	public boolean allLoaded;
	public boolean hideShare;
}
