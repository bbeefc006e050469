/*
 * Parsed registration answer. The constructor hands the JSON object to ApiClient.read; malformed
 * JSON throws JSONException first.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterResponse {
	public ChoiceGroup apiResult = new ChoiceGroup();
	public String loginStr = "";
	public String username = "";
	public String password = "";

	RegisterResponse(String json) throws JSONException {
		ApiClient.read(this, new JSONObject(json));
	}
}
