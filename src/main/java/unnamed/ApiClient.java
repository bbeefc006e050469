/*
 * Static helpers that build request urls from ApiConfig's base url, send them through HttpHelper,
 * and read the JSON answer into models by reflection. Action, list, detail and content requests
 * all end with ApiConfig.getCommonParams. Each takes its extra parameters as a ready "&k=v" string
 * that is appended as it is. parseUrl sorts a link from content into a UrlResult, except for an
 * actionitems link, which it handles by opening the chooser. read and value walk a model's public
 * fields, recursing into nested objects and lists.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import cn.ralrotra.client2175199.BaseActivity;

/**
 * Logging, image urls, and the server's answers read into model objects: each public field takes
 * the JSON value under its own name, and a missing key leaves the field as it is.
 */
public final class ApiClient {
	/**
	 * String.valueOf writes a null message as the text null.
	 */
	public static void log(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}

	public static void log(String message) {
		log("ApiClient", message);
	}

	/**
	 * A relative url is taken from the server; a size above 0 asks for the image at that size.
	 */
	public static String getImageUrl(Context context, String url, int width, int height) {
		// For example, "img/a.png" becomes the server url plus "/img/a.png", and "/img/a.png" is
		// appended unchanged. url must not be null.
		if (!url.startsWith("http://") && !url.startsWith("https://"))
			url = ApiConfig.getBaseUrl(context, url.startsWith("/") ? url : "/" + url);
		// A width or height of 0 or less returns the url with no size parameters.
		if (width <= 0 || height <= 0)
			return url;
		// The separator depends on whether a query is already present. With size 100, "…/a.png"
		// ends as "…/a.png?w=100&h=100", and a url containing "?id=5" gets "&w=100&h=100".
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width + "&h=" + height;
	}

	public static String getImageUrl(Context context, String url, int size) {
		return getImageUrl(context, url, size, size);
	}

	public static ProgressDialog showProgress(Context context, String title, String message, boolean cancelable) {
		return ProgressDialog.show(context, title, message, true, cancelable);
	}

	/**
	 * The address of an action's result; param is the action's own "&k=v" parameters.
	 */
	static String getActionUrl(Context context, String zid, String actionId, String sourceId, String param) {
		// zid, actionId and sourceId are url-encoded, and a space becomes "+". param is appended
		// raw, so it must already be encoded and must start with "&".
		return ApiConfig.getBaseUrl(context, "") + "/content/Action." + ApiConfig.pageExtension + "?ZID=" + URLEncoder.encode(zid)
				+ "&ActionID=" + URLEncoder.encode(actionId) + "&SourceID=" + URLEncoder.encode(sourceId) + param + ApiConfig.getCommonParams(context);
	}

	public static ApiResult fetchActionResult(Context context, String zid, String actionId, String sourceId, String param, ActionItem action, boolean useCache) throws Exception {
		return new ApiResult(HttpHelper.request(context, getActionUrl(context, zid, actionId, sourceId, param), 0, useCache, true));
	}

	/**
	 * A page of a list: the list of the page's action, or of the entry it is narrowed to.
	 */
	public static ApiResult fetchList(Context context, ListParams params, String keyword, int page, int pageSize, String category) throws Exception {
		// An empty url selects the default List page. category is encoded and added after the
		// common parameters.
		return new ApiResult(HttpHelper.request(context, getListUrl(context, "", params, keyword, page, pageSize) + "&Category=" + URLEncoder.encode(category), 0, false, true));
	}

	/**
	 * As fetchList, from the list's own address when it has one.
	 */
	public static ApiResult loadList(Context context, String url, String keyword, int page, int pageSize, ListParams params) throws Exception {
		return new ApiResult(HttpHelper.request(context, getListUrl(context, url, params, keyword, page, pageSize), 0, false, true));
	}

	private static String getListUrl(Context context, String url, ListParams params, String keyword, int page, int pageSize) {
		// params.action supplies the ZID, ActionID, SourceID and its raw actionParam.
		// params.itemId is sent as ItemID.
		ActionItem action = params.action;
		// A non-empty url is treated as a path under the base url, not as a full address. Page and
		// PageSize are sent as plain numbers with no range check.
		return ApiConfig.getBaseUrl(context, url.equals("") ? "/content/List." + ApiConfig.pageExtension : url) + "?ZID=" + URLEncoder.encode(action.zid)
				+ "&ActionID=" + URLEncoder.encode(action.actionId) + "&SourceID=" + URLEncoder.encode(action.sourceId) + "&ItemID=" + URLEncoder.encode(params.itemId)
				+ "&Keyword=" + URLEncoder.encode(keyword) + "&Page=" + page + "&PageSize=" + pageSize + action.actionParam + ApiConfig.getCommonParams(context);
	}

	/**
	 * A detail page's answer from its url on the server, for the item id and page.
	 */
	public static ApiResult fetchDetail(Context context, String url, String id, String keyword, String token, int page, int mode, String param, String flag, int size, ActionItem item, boolean useCache) throws Exception {
		// A full http or https url is used unchanged. Anything else is treated as a path under the
		// base url.
		String address = url.startsWith("http://") || url.startsWith("https://") ? url : ApiConfig.getBaseUrl(context, url);
		// The separator follows whether a query exists. For example, "/a.aspx?x=1" with id "7"
		// gives "…/a.aspx?x=1&ID=7&Keyword=…". param is inserted raw before the common parameters.
		return new ApiResult(HttpHelper.request(context, address + (address.indexOf('?') < 0 ? "?" : "&") + "ID=" + URLEncoder.encode(id) + "&Keyword=" + URLEncoder.encode(keyword)
				+ "&Token=" + URLEncoder.encode(token) + "&PageIndex=" + page + "&Mode=" + mode + "&Flag=" + URLEncoder.encode(flag) + "&Size=" + size + param
				+ ApiConfig.getCommonParams(context), 0, useCache, true));
	}

	/**
	 * One page of a content's HTML; requestParam, like actionParam, is "&k=v" parameters.
	 */
	public static ApiResult loadContentPage(Context context, String zid, String actionId, String sourceId, String actionParam, int pageIndex, int noOptimize, String requestParam, String requestFlag, int screenWidth, ActionItem item, boolean useCache) throws Exception {
		// The encoded fields come first, then actionParam and requestParam raw in that order, then
		// the common parameters.
		return new ApiResult(HttpHelper.request(context, ApiConfig.getBaseUrl(context, "") + "/content/Content." + ApiConfig.pageExtension + "?ZID=" + URLEncoder.encode(zid)
				+ "&ActionID=" + URLEncoder.encode(actionId) + "&SourceID=" + URLEncoder.encode(sourceId) + "&PageIndex=" + pageIndex + "&NoOptimize=" + noOptimize
				+ "&Width=" + screenWidth + "&RequestFlag=" + URLEncoder.encode(requestFlag) + actionParam + requestParam + ApiConfig.getCommonParams(context), 0, useCache, true));
	}

	/**
	 * What a link in content asks for. "action:N" runs the page's action N; "actiongroup:N" asks
	 * for the actions of the page's group N, which "actionitems:N" offers in the chooser at once;
	 * "content:KEY&k=v" loads another content with those parameters; any other link opens in the
	 * web view.
	 */
	static UrlResult parseUrl(Context context, String url) {
		UrlResult result = new UrlResult();
		// Everything before the first colon is the scheme. With no colon, the scheme is empty and
		// rest is the whole url, so no branch matches.
		int colon = url.indexOf(':');
		String scheme = colon < 0 ? "" : url.substring(0, colon);
		String rest = url.substring(colon + 1);
		if (scheme.equals("action") || scheme.equals("actiongroup")) {
			result.loadInWebView = Boolean.FALSE;
			result.type = scheme.equals("action") ? ActionType.ACTION : ActionType.ACTIONGROUP;
			// index keeps the text after the colon, for example "3" for "action:3".
			result.index = rest;
		} else if (scheme.equals("actionitems")) {
			result.loadInWebView = Boolean.FALSE;
			// This branch acts at once rather than describing a target. context must be the
			// BaseActivity whose result holds the groups. An N that is not a number, or is out of
			// range, throws.
			ActionLauncher.showActionChooser((Activity) context, ((BaseActivity) context).result.groups.get(Integer.parseInt(rest)).actionItems, null);
		} else if (scheme.equals("content")) {
			result.loadInWebView = Boolean.FALSE;
			result.reloadContent = true;
			// For example, "content:news&Page=2" gives contentKey "news" and contentParam
			// "&Page=2". "content:news" gives an empty contentParam.
			result.contentKey = rest.indexOf('&') < 0 ? rest : rest.substring(0, rest.indexOf('&'));
			result.contentParam = rest.substring(result.contentKey.length());
		}
		// A link with any other scheme gets back a result with only its defaults set.
		return result;
	}

	/**
	 * The address of the map image around a place, with the place's marker at its point.
	 */
	static String createMarker(Context context, String point, String latitude, String longitude) {
		// All three values are encoded as strings. Unlike the other requests, no common parameters
		// are added.
		return ApiConfig.getBaseUrl(context, "/content/MapImage." + ApiConfig.pageExtension + "?Point=" + URLEncoder.encode(point)
				+ "&Latitude=" + URLEncoder.encode(latitude) + "&Longitude=" + URLEncoder.encode(longitude));
	}

	/**
	 * Fills the public fields returned by getFields, which include inherited ones. It returns the
	 * same target so that value can hand back a filled nested object.
	 */
	static Object read(Object target, JSONObject json) throws JSONException {
		for (Field field : target.getClass().getFields()) {
			String name = field.getName();
			// Static and final fields are never written. A key the JSON lacks leaves the field's
			// current value, such as an initializer's empty list.
			if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || !json.has(name))
				continue;
			try {
				Class<?> type = field.getType();
				// A JSON null is stored as null, which only reference fields can hold.
				if (json.isNull(name))
					field.set(target, null);
				else if (type == int.class)
					field.setInt(target, json.getInt(name));
				else if (type == long.class)
					field.setLong(target, json.getLong(name));
				else if (type == boolean.class)
					field.setBoolean(target, json.getBoolean(name));
				else
					field.set(target, value(type, field.getGenericType(), json.get(name)));
			} catch (ReflectiveOperationException e) {
				// Reflection failures become unchecked, while JSONException still reaches the
				// caller.
				throw new IllegalStateException(e);
			}
		}
		return target;
	}

	private static Object value(Class<?> type, Type generic, Object raw) throws ReflectiveOperationException, JSONException {
		// Any JSON value becomes its text, so the number 5 is stored as "5".
		if (type == String.class)
			return String.valueOf(raw);
		if (type == ArrayList.class) {
			// The element type comes from the declared ArrayList<T>, and each element is converted
			// by recursion with that type.
			Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
			JSONArray array = (JSONArray) raw;
			ArrayList list = new ArrayList();
			for (int i = 0; i < array.length(); i++)
				list.add(value((Class<?>) element, element, array.get(i)));
			return list;
		}
		// Any other class is built with its no-argument constructor, made accessible so that
		// non-public ones work, then filled by read. A value that is not a JSON object fails the
		// cast.
		Constructor<?> constructor = type.getDeclaredConstructor();
		constructor.setAccessible(true);
		return read(constructor.newInstance(), (JSONObject) raw);
	}
}
