// Stand-in for the app's server at server.example, which can't be had here: a JDK HttpServer on a
// loopback port, with the users of users.json beside it. Requests reach it through the JVM's
// http.proxyHost/http.proxyPort settings, so it sees the absolute URI and dispatches on its query.
package server.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public final class AppServer implements HttpHandler {

	public static final int PAGE_SIZE = 9;
	/** The uids that WhiteList Add recorded, in order. */
	public final List<String> liked = Collections.synchronizedList(new ArrayList<String>());
	/** The pages that UserListHeart was asked for, in order. */
	public final List<Integer> pagesAsked = Collections.synchronizedList(new ArrayList<Integer>());
	private final JSONArray users;
	private final HttpServer server;

	public AppServer() throws Exception {
		InputStream in = AppServer.class.getResourceAsStream("users.json");
		users = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** Sends the app's http requests to this server. */
	public void becomeProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		server.stop(0);
	}

	public JSONObject user(int index) throws Exception {
		return users.getJSONObject(index);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : (raw == null ? "" : raw).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		String action = query.get("c") + "/" + query.get("a");
		try {
			if (action.equals("User/UserListHeart")) {
				int page = Integer.parseInt(query.get("page"));
				pagesAsked.add(page);
				JSONArray data = new JSONArray();
				for (int i = page * PAGE_SIZE; i < Math.min(users.length(), (page + 1) * PAGE_SIZE); i++) {
					JSONObject user = users.getJSONObject(i);
					data.put(new JSONObject().put("uid", user.getString("uid"))
							.put("nickname", user.getString("nickname")).put("imgurl", user.getString("imgurl")));
				}
				reply(exchange, 200, new JSONObject().put("data", data).toString());
			} else if (action.equals("WhiteList/Add")) {
				String uid = query.get("uid");
				liked.add(uid);
				boolean likesBack = false;
				for (int i = 0; i < users.length(); i++) {
					JSONObject user = users.getJSONObject(i);
					likesBack |= user.getString("uid").equals(uid) && user.getBoolean("likesBack");
				}
				reply(exchange, 200, new JSONObject().put("whiteEach", likesBack ? "1" : "0").toString());
			} else {
				reply(exchange, 404, "");
			}
		} catch (Exception e) {
			reply(exchange, 400, String.valueOf(e));
		}
	}

	private static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
