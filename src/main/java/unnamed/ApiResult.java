package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page answer: status, actions, feed items or entries with paging, a top bar, or HTML content.
 */
public class ApiResult implements Serializable {
	public ChoiceGroup status = new ChoiceGroup();
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public ArrayList<FeedItem> feedItems = new ArrayList<FeedItem>();
	public ArrayList<Entry> entries = new ArrayList<Entry>();
	public ActionGroup topBar;
	public PageInfo pageInfo = new PageInfo();
	public Content content = new Content();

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
