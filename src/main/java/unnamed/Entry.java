/*
 * Serializable list entry with an id and an image URL, both empty by default.
 */
package unnamed;

import java.io.Serializable;

public class Entry implements Serializable {
	public String id = "";
	public String imageUrl = "";
}
