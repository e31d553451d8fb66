// Stand-in for the app's content server, which can't be had: serves stubs/server/content.txt on
// this machine, and keeps and prints each feedback.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentServer {

	/** Each feedback taken: user, message. */
	public static final List<String[]> FEEDBACKS = new ArrayList<>();

	private static HttpServer server;

	/** Starts the server on the port, once. */
	public static synchronized void start(int port) throws IOException {
		if (server != null) {
			return;
		}
		List<String> data = Files.readAllLines(Paths.get("stubs/server/content.txt"));
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String query = exchange.getRequestURI().getRawQuery();
			String body = "ok";
			if (path.equals("/subjects")) {
				body = rows(data, "S", 0, null);
			} else if (path.equals("/news")) {
				body = rows(data, "N", 2, form(query).get("tid"));
			} else if (path.startsWith("/page/")) {
				body = rows(data, "N", 1, path.substring(6));
			} else if (path.equals("/feedback")) {
				Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				System.out.println("feedback from " + form.get("user") + ": " + form.get("message"));
				FEEDBACKS.add(new String[]{form.get("user"), form.get("message")});
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
	}

	/** The lines of a kind, less the kind, whose field number field is value, if given. */
	private static String rows(List<String> data, String kind, int field, String value) {
		StringBuilder rows = new StringBuilder();
		for (String line : data) {
			String[] fields = line.split("\t");
			if (fields[0].equals(kind) && (value == null || fields[field].equals(value))) {
				rows.append(line.substring(2)).append('\n');
			}
		}
		return rows.toString();
	}

	private static Map<String, String> form(String text) {
		Map<String, String> values = new HashMap<>();
		for (String pair : text.split("&")) {
			String[] parts = pair.split("=", 2);
			values.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
		}
		return values;
	}
}
