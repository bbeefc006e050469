// Stand-in for the app's content server, which can't be had: a small HTTP server on this machine
// that answers the app's paths from a JSON file (stubs/server/data.json, or -Dstub.data=PATH) and
// serves the placeholder images under stubs/server/images/.

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class StubServer implements HttpHandler {
	public static final int PORT = 18080;
	private static HttpServer server;
	private final JSONObject data;

	private StubServer(JSONObject data) {
		this.data = data;
	}

	/** Starts the server once per JVM. */
	public static synchronized void start() throws Exception {
		if (server != null)
			return;
		String path = System.getProperty("stub.data", "stubs/server/data.json");
		JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", new StubServer(data));
		server.start();
	}

	/** Stops the server, so that a test can see the app without it. */
	public static synchronized void stop() {
		if (server != null)
			server.stop(0);
		server = null;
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
				json(exchange, passport(path.substring("/passport/".length()), query(exchange)));
			else
				send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** A successful answer: the given fields with a status beside them. */
	private static JSONObject answer(JSONObject fields) throws Exception {
		JSONObject answer = new JSONObject(fields.toString());
		answer.put("status", new JSONObject().put("success", true).put("message", ""));
		return answer;
	}

	/**
	 * The accounts: the users of the data file and those made since, kept in memory. A caller is
	 * known by the login string that its last login, registration or name change gave it.
	 */
	private JSONObject passport(String page, Map<String, String> query) throws Exception {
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
			if (!caller.getString("password").equals(query.get("OldPassWord")))
				return status(false, "Wrong password");
			caller.put("password", query.get("NewPassWord"));
			return status(true, "Password changed");
		} else if (page.equals("UserNameEdit.aspx")) {
			if (!caller.getString("password").equals(query.get("PassWord")))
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

	private static JSONObject status(boolean success, String message) throws Exception {
		return new JSONObject().put("status", new JSONObject().put("success", success).put("message", message));
	}

	private static Map<String, String> query(HttpExchange exchange) throws Exception {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
			if (pair.contains("="))
				query.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), "UTF-8"), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
		return query;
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
