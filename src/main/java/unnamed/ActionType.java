/*
 * Constants for the two kinds of action link that ApiClient.parseUrl stores in UrlResult.type.
 */
package unnamed;

final class ActionType {
	static final int ACTION = 1;
	static final int ACTIONGROUP = 2;
}
