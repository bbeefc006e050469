/*
 * The answer to an action, read by ApiClient.read into a ChoiceGroup status and a data object
 * holding one enabled flag. Keys missing from the JSON leave these defaults in place.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

final class ActionResult implements Serializable {
	public ChoiceGroup status = new ChoiceGroup();
	public Data data = new Data();

	ActionResult(String json) throws JSONException {
		ApiClient.read(this, new JSONObject(json));
	}

	static class Data implements Serializable {
		public boolean enabled;
	}
}
