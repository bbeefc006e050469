/*
 * Holds a parsed account answer; the constructor hands the JSON object to ApiClient.read to fill
 * this instance.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An account answer: its status and, on success, the new login string.
 */
final class HttpResponse {
	public ChoiceGroup status = new ChoiceGroup();
	public String loginStr = "";

	/**
	 * Malformed JSON throws JSONException before ApiClient.read runs.
	 */
	HttpResponse(String json) throws JSONException {
		ApiClient.read(this, new JSONObject(json));
	}
}
