/*
 * A page answer filled by ApiClient.read from one JSON object. Each page type reads only the
 * fields it needs.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page answer: status, actions, feed items or entries with paging, a top bar, HTML content
 * with its action groups, a person, or a shake card.
 */
public class ApiResult implements Serializable {
	public ChoiceGroup status = new ChoiceGroup();
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public ArrayList<FeedItem> feedItems = new ArrayList<FeedItem>();
	public ArrayList<Entry> entries = new ArrayList<Entry>();
	public ActionGroup topBar;
	public PageInfo pageInfo = new PageInfo();
	public Content content = new Content();
	/** The action groups a content page's links offer in the chooser (actiongroup:N). */
	public ArrayList<ActionGroup> groups = new ArrayList<ActionGroup>();
	public PersonDetail person;
	/** The card type of a shake result: 11 buy, 12 detail, 18 card, 19 image with action. */
	public int showType;

	/**
	 * Keys that are missing leave the defaults: the lists are empty, and status, pageInfo and
	 * content are non-null, while topBar and person stay null.
	 */
	public ApiResult(String json) throws JSONException {
		ApiClient.read(this, new JSONObject(json));
	}

	public static class PageInfo implements Serializable {
		public int pageCount;
	}

	public static class Content implements Serializable {
		public String html = "";
	}
}
