/*
 * Holds the source id of an attached image, starting as an empty string.
 */
package unnamed;

public final class ImageAttachment {
	public String sourceId = "";
}
