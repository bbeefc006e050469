/*
 * The bare answer of a request whose only field read is its ChoiceGroup status.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class ApiResponse {
	public ChoiceGroup status = new ChoiceGroup();

	ApiResponse(String json) throws JSONException {
		ApiClient.read(this, new JSONObject(json));
	}
}
