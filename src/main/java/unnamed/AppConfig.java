/*
 * The configuration object read from one JSON answer by ApiClient.read.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's configuration from the server: the home page's modules, the menu items, the action
 * groups and the banner.
 */
public class AppConfig implements Serializable {
	public ChoiceGroup status = new ChoiceGroup();
	public ArrayList<ModuleConfig> modules = new ArrayList<ModuleConfig>();
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public ArrayList<ActionGroup> groups = new ArrayList<ActionGroup>();
	public boolean hideAccount;
	public Banner banner = new Banner();

	/**
	 * Because status, the lists and banner start non-null, a key missing from the answer still
	 * leaves an empty value rather than null. hideAccount stays false.
	 */
	public AppConfig(String json) throws JSONException {
		ApiClient.read(this, new JSONObject(json));
	}

	/**
	 * Shown for delayMillis once its icon is loaded; a tap on the icon runs the first item.
	 */
	public static class Banner implements Serializable {
		public String iconUrl = "";
		public int backgroundColor;
		public long delayMillis;
		public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	}
}
