/*
 * Plain value holder whose defaults are: web view loading on, no reload, empty content key and
 * parameter, type 0 and index "0".
 */
package unnamed;

/**
 * What a link inside content asks for: a page in the web view, a content reload, or an action.
 */
final class UrlResult {
	Boolean loadInWebView = Boolean.TRUE;
	boolean reloadContent;
	String contentKey = "";
	String contentParam = "";
	int type;
	String index = "0";
}
