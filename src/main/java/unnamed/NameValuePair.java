/*
 * Mutable name and value string pair; the ActionView constructor argument is not stored.
 */
package unnamed;

import cn.ralrotra.client2175199.view.ActionView;

public final class NameValuePair {
	public String value;
	public String name;

	public NameValuePair(ActionView view, String name, String value) {
		this.name = name;
		this.value = value;
	}
}
