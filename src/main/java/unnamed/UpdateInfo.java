/*
 * Parses an update-check reply: the string becomes a JSONObject, and ApiClient.read fills this
 * object's fields from it. Malformed JSON throws JSONException out of the constructor.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class UpdateInfo {
	public ChoiceGroup status = new ChoiceGroup();
	public int versionCode;
	public String versionName = "";
	public String downloadUrl = "";

	UpdateInfo(String json) throws JSONException {
		ApiClient.read(this, new JSONObject(json));
	}
}
