// Stand-in for the app's content server, which can't be had: a small HTTP server on this machine
// that answers the app's paths from a JSON file (stubs/server/data.json, or -Dstub.data=PATH) and
// serves the placeholder images under stubs/server/images/ and media under stubs/server/media/.

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class StubServer implements HttpHandler {
	public static final int PORT = 18080;
	private final JSONObject data;
	/** How often each counted action ran, by action and source. */
	private final Map<String, Integer> counts = new HashMap<String, Integer>();
	private final Set<String> pushTokens = new HashSet<String>();

	private StubServer(JSONObject data) {
		this.data = data;
	}

	/**
	 * Starts the server once per JVM. Robolectric loads this class once for each sandbox, so the
	 * running server is kept in the system properties, which all of them share.
	 */
	public static void start() throws Exception {
		synchronized (System.class) {
			if (System.getProperties().get(StubServer.class.getName()) != null)
				return;
			String path = System.getProperty("stub.data", "stubs/server/data.json");
			JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
			server.createContext("/", new StubServer(data));
			server.start();
			System.getProperties().put(StubServer.class.getName(), server);
		}
	}

	/** Stops the server, so that a test can see the app without it. */
	public static void stop() {
		synchronized (System.class) {
			HttpServer server = (HttpServer) System.getProperties().remove(StubServer.class.getName());
			if (server != null)
				server.stop(0);
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if (path.startsWith("/images/"))
				image(exchange, path.substring("/images/".length()));
			else if (path.equals("/content/Config.aspx"))
				json(exchange, answer(data.getJSONObject("config")));
			else if (path.startsWith("/passport/"))
				json(exchange, passport(path.substring("/passport/".length()), query(exchange), form(exchange)));
			else if (path.equals("/content/Action.aspx"))
				json(exchange, action(query(exchange)));
			else if (path.equals("/content/Content.aspx"))
				json(exchange, content(query(exchange)));
			else if (path.equals("/content/Detail.aspx"))
				json(exchange, detail(query(exchange)));
			else if (path.equals("/content/Visit.aspx"))
				json(exchange, answer(new JSONObject()));
			else if (path.equals("/content/List.aspx"))
				json(exchange, list(query(exchange)));
			else if (path.equals("/content/MapImage.aspx"))
				image(exchange, "map.png");
			else if (path.startsWith("/download/"))
				installer(exchange, path.substring("/download/".length()));
			else if (path.equals("/content/Image.aspx"))
				imagePage(exchange);
			else if (path.startsWith("/media/"))
				media(exchange, path.substring("/media/".length()));
			else if (path.equals("/utility/Update.aspx"))
				json(exchange, update(query(exchange)));
			else if (path.equals("/content/NewCheck.aspx"))
				json(exchange, newCheck(Long.parseLong(query(exchange).get("LastID"))));
			else if (path.equals("/content/share2aiidnew.aspx"))
				json(exchange, share(query(exchange)));
			else if (path.equals("/apns/Push.aspx"))
				send(exchange, 200, "text/plain", push(query(exchange).get("TOKEN")).getBytes(StandardCharsets.UTF_8));
			else if (path.equals("/apns/Bind.aspx"))
				json(exchange, status(pushTokens.contains(query(exchange).get("TOKEN")), "Bound"));
			else
				send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** A successful answer: the given fields with their own status, or a bare one, beside them. */
	private static JSONObject answer(JSONObject fields) throws Exception {
		JSONObject answer = new JSONObject(fields.toString());
		answer.put("status", answer.optJSONObject("status") == null ? new JSONObject().put("message", "") : answer.getJSONObject("status"));
		answer.getJSONObject("status").put("success", true);
		return answer;
	}

	/**
	 * The accounts: the users of the data file and those made since, kept in memory. A caller is
	 * known by the login string that its last login, registration or name change gave it. The
	 * change pages take the password from the POSTed form, never from the url.
	 */
	private JSONObject passport(String page, Map<String, String> query, Map<String, String> form) throws Exception {
		JSONObject caller = user("loginStr", query.get("LoginStr"));
		if (page.equals("UserLogin.aspx")) {
			JSONObject user = user("name", query.get("u"));
			if (user == null || !user.getString("password").equals(query.get("p")))
				return status(false, "Wrong user name or password");
			return session(user, "Logged in");
		} else if (page.equals("UserReg.aspx")) {
			if (user("name", query.get("UserName")) != null)
				return status(false, "The user name is taken");
			JSONObject user = new JSONObject().put("name", query.get("UserName")).put("password", query.get("PassWord"))
					.put("phone", query.getOrDefault("UserPhone", "")).put("email", query.getOrDefault("UserEmail", ""));
			data.getJSONArray("users").put(user);
			return session(user, "Registered");
		} else if (page.equals("UserRegAuto.aspx")) {
			int number = 1;
			while (user("name", query.get("DevName") + number) != null)
				number++;
			JSONObject user = new JSONObject().put("name", query.get("DevName") + number)
					.put("password", String.valueOf(100000 + new Random().nextInt(900000)));
			data.getJSONArray("users").put(user);
			JSONObject answer = session(user, "Account made for " + query.get("DevName"));
			return answer.put("apiResult", answer.get("status")).put("username", user.get("name")).put("password", user.get("password"));
		} else if (caller == null)
			return status(false, "Please log in");
		else if (page.equals("UserPswEdit.aspx")) {
			if (!caller.getString("password").equals(form.get("OldPassWord")))
				return status(false, "Wrong password");
			caller.put("password", form.get("NewPassWord"));
			return status(true, "Password changed");
		} else if (page.equals("UserNameEdit.aspx")) {
			if (!caller.getString("password").equals(form.get("PassWord")))
				return status(false, "Wrong password");
			if (user("name", query.get("NewUserName")) != null)
				return status(false, "The user name is taken");
			caller.put("name", query.get("NewUserName"));
			return session(caller, "User name changed");
		}
		throw new IllegalArgumentException("no such page: " + page);
	}

	private JSONObject user(String key, String value) throws Exception {
		JSONArray users = data.getJSONArray("users");
		for (int i = 0; i < users.length(); i++)
			if (value != null && !value.equals("") && value.equals(users.getJSONObject(i).optString(key)))
				return users.getJSONObject(i);
		return null;
	}

	/** A new login string for the user, which then knows the caller by it. */
	private static JSONObject session(JSONObject user, String message) throws Exception {
		user.put("loginStr", UUID.randomUUID().toString());
		return status(true, message).put("loginStr", user.get("loginStr"));
	}

	/** An answer with no more than its status. */
	private static JSONObject status(boolean success, String message) throws Exception {
		return new JSONObject().put("status", new JSONObject().put("success", success).put("message", message));
	}

	/** The request's parameters, decoded. */
	private static Map<String, String> query(HttpExchange exchange) throws Exception {
		return decode(exchange.getRequestURI().getRawQuery());
	}

	/** A POSTed form's fields, decoded; none for a GET. */
	private static Map<String, String> form(HttpExchange exchange) throws Exception {
		return decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
	}

	private static Map<String, String> decode(String raw) throws Exception {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
			if (pair.indexOf('=') > 0)
				query.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), "UTF-8"), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
		return query;
	}

	/** The parameter that names an entry of the data file, or else the SourceID. */
	private static String key(Map<String, String> query, String name) {
		String key = query.getOrDefault(name, "");
		return key.equals("") ? query.getOrDefault("SourceID", "") : key;
	}

	/**
	 * An action's answer from the data file, found by its ActionID or else its SourceID. An action
	 * that needs a parameter fails with its failure answer when the parameter is blank; a counted
	 * one counts its runs for each source and says how many there were; one with turns answers
	 * them one after another.
	 */
	private synchronized JSONObject action(Map<String, String> query) throws Exception {
		String key = key(query, "ActionID");
		JSONObject actions = data.getJSONObject("actions");
		if (!actions.has(key))
			return status(false, "No such action: " + key);
		JSONObject action = actions.getJSONObject(key);
		if (action.has("turns"))
			action = action.getJSONArray("turns").getJSONObject((counts.merge(key + "/turns", 1, Integer::sum) - 1) % action.getJSONArray("turns").length());
		if (action.has("needs") && query.getOrDefault(action.getString("needs"), "").trim().equals(""))
			return new JSONObject().put("status", new JSONObject(action.getJSONObject("failure").toString()).put("success", false));
		JSONObject answer = answer(action);
		if (action.has("counted")) {
			int count = counts.merge(key + "/" + query.getOrDefault("SourceID", ""), 1, Integer::sum);
			answer.getJSONObject("status").put("message", String.format(action.getString("counted"), count));
		}
		return answer;
	}

	/**
	 * A page of a list from the data file, found by its ItemID or else its SourceID: each array of
	 * the list is cut to the page asked for, at the page size asked for but no more than the list's
	 * own (10 when it names none), and the page count goes beside them.
	 */
	private JSONObject list(Map<String, String> query) throws Exception {
		String key = key(query, "ItemID");
		JSONObject lists = data.getJSONObject("lists");
		if (!lists.has(key))
			return status(false, "No such list: " + key);
		JSONObject list = lists.getJSONObject(key);
		int size = list.optInt("pageSize", 10);
		int asked = Integer.parseInt(query.getOrDefault("PageSize", "0"));
		if (asked > 0 && asked < size)
			size = asked;
		int page = Math.max(1, Integer.parseInt(query.getOrDefault("Page", "1")));
		JSONObject answer = answer(list);
		int pageCount = 0;
		for (Iterator<String> names = list.keys(); names.hasNext();) {
			String name = names.next();
			if (!(list.get(name) instanceof JSONArray))
				continue;
			JSONArray all = list.getJSONArray(name), part = new JSONArray();
			for (int i = (page - 1) * size; i < Math.min(all.length(), page * size); i++)
				part.put(all.get(i));
			answer.put(name, part);
			pageCount = Math.max(pageCount, (all.length() + size - 1) / size);
		}
		return answer.put("pageInfo", new JSONObject().put("pageCount", pageCount));
	}

	/** The page of a content's HTML that PageIndex asks for, with the count of its pages. */
	private JSONObject content(Map<String, String> query) throws Exception {
		String key = query.getOrDefault("SourceID", "");
		if (!data.getJSONObject("contents").has(key))
			return status(false, "No such page: " + key);
		JSONObject content = answer(data.getJSONObject("contents").getJSONObject(key));
		JSONArray pages = (JSONArray) content.remove("pages");
		content.put("content", new JSONObject().put("html", pages.getString(Integer.parseInt(query.getOrDefault("PageIndex", "1")) - 1)));
		return content.put("pageInfo", new JSONObject().put("pageCount", pages.length()));
	}

	/** An item's detail by its ID. */
	private JSONObject detail(Map<String, String> query) throws Exception {
		String id = query.getOrDefault("ID", "");
		return data.getJSONObject("details").has(id) ? answer(data.getJSONObject("details").getJSONObject(id)) : status(false, "No such item: " + id);
	}

	/** The newest version when it is above the one the app sends, else the message that there is none. */
	private JSONObject update(Map<String, String> query) throws Exception {
		JSONObject update = data.getJSONObject("update");
		if (update.getInt("versionCode") <= Integer.parseInt(query.get("VersionCode")))
			return status(false, update.getString("upToDate"));
		return answer(update);
	}

	/** The newest content above lastId and how many there are; lastId "0" when there is none. */
	private JSONObject newCheck(long lastId) throws Exception {
		JSONArray contents = data.getJSONArray("newContent");
		JSONObject answer = status(true, "").put("lastId", "0").put("newCount", 0);
		for (int i = 0; i < contents.length(); i++) {
			JSONObject content = contents.getJSONObject(i);
			if (content.getLong("id") <= lastId)
				continue;
			answer.put("newCount", answer.getInt("newCount") + 1);
			if (content.getLong("id") > Long.parseLong(answer.getString("lastId")))
				answer.put("lastId", String.valueOf(content.getLong("id"))).put("content", content.get("content"))
						.put("zhuiType", content.get("zhuiType")).put("zhuiId", content.get("zhuiId"));
		}
		return answer;
	}

	/** The share as a page with the one action that sends it: WeChat (types 1 and 2) or a text message (3). */
	private static JSONObject share(Map<String, String> query) throws Exception {
		String type = query.get("sharetype"), link = query.get("ActionItem"), title = query.get("title");
		JSONObject action = new JSONObject().put("title", title).put("url", query.get("imgurl"))
				.put("description", query.get("description")).put("sourceId", link);
		if (type.equals("1") || type.equals("2"))
			action.put("type", type.equals("1") ? 104 : 105);
		else if (type.equals("3"))
			action.put("type", 101).put("sourceId", "sms:?body=" + URLEncoder.encode(title + " " + link, "UTF-8").replace("+", "%20"));
		else
			return status(false, "No such share target: " + type);
		return status(true, "Share " + title).put("items", new JSONArray().put(action));
	}

	/** The push connection: the caller's token (a new one for a caller it doesn't know), then a message naming the newest content. */
	private String push(String token) throws Exception {
		if (!pushTokens.contains(token)) {
			token = UUID.randomUUID().toString();
			pushTokens.add(token);
		}
		JSONArray contents = data.getJSONArray("newContent");
		return token + "\nnew content " + contents.getJSONObject(contents.length() - 1).getLong("id");
	}

	/** Sized names such as menu_home_64x64.png are served from the one image menu_home.png. */
	private static void image(HttpExchange exchange, String name) throws IOException {
		File file = new File("stubs/server/images", name);
		if (!file.isFile())
			file = new File("stubs/server/images", name.replaceAll("_\\d+x\\d+(\\.\\w+)$", "$1"));
		if (name.contains("..") || !file.isFile())
			send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
		else
			send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
	}

	/** The image viewer's page: the image that SourceID names, a path on this server or a URL. */
	private static void imagePage(HttpExchange exchange) throws Exception {
		String html = "<html><body style=\"margin:0\"><img style=\"width:100%\" src=\"" + query(exchange).getOrDefault("SourceID", "").replace("\"", "&quot;") + "\"></body></html>";
		send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
	}

	/** The placeholder media files under stubs/server/media/. */
	private static void media(HttpExchange exchange, String name) throws IOException {
		File file = new File("stubs/server/media", name);
		if (name.contains("..") || !file.isFile())
			send(exchange, 404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8));
		else
			send(exchange, 200, "audio/wav", Files.readAllBytes(file.toPath()));
	}

	/** An installer file under its name in the data file's "installers"; no real package can be had, so its text stands in. */
	private void installer(HttpExchange exchange, String name) throws Exception {
		JSONObject installers = data.getJSONObject("installers");
		if (installers.has(name))
			send(exchange, 200, "application/vnd.android.package-archive", installers.getString(name).getBytes(StandardCharsets.UTF_8));
		else
			send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
	}

	private static void json(HttpExchange exchange, JSONObject body) throws IOException {
		send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
