/*
 * Parsed answer about new content. The constructor hands the JSON object to ApiClient.read. Before
 * reading, content is empty, lastId is "0" and the counts are 0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class NewContentResponse {
	public ChoiceGroup status = new ChoiceGroup();
	public String content = "";
	public String lastId = "0";
	public int newCount;
	public int zhuiType;
	public int zhuiId;

	NewContentResponse(String json) throws JSONException {
		ApiClient.read(this, new JSONObject(json));
	}
}
