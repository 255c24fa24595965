/*
 * A stand-in for the Douban (api.douban.com/v2) and Youku (openapi.youku.com/v2) web APIs that
 * the app uses, for tests and for starting the app on machines without access to those hosts.
 * It is not the real service: it serves pages sliced from small JSON files in a data folder.
 * The app's JVM uses it as its HTTP proxy, so requests may carry absolute URIs; the host is ignored.
 */
package webapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Serves the movie lists, movie subjects, city events, online events and Youku videos from the
 * data files. Each data file is a JSON array with one record per line; records are sent verbatim
 * and the files are read again on every request.
 */
public class WebApiStub {
	private static final List<String> MOVIE_FILES = List.of("in_theaters", "coming_soon", "top250", "us_box");

	private final File dataDir;
	private final HttpServer server;
	private final ExecutorService executor;
	private final List<String> log = new ArrayList<>();

	private WebApiStub(File dataDir, int port) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "webapi-stub");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(executor);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Binds 127.0.0.1 on the port (0 picks a free one) and starts serving. */
	public static WebApiStub start(File dataDir, int port) throws IOException {
		return new WebApiStub(dataDir, port);
	}

	/** The port actually bound. */
	public int port() {
		return server.getAddress().getPort();
	}

	/** The raw request URIs received so far, in arrival order. */
	public List<String> requests() {
		synchronized (log) {
			return new ArrayList<>(log);
		}
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	private void handle(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		synchronized (log) {
			log.add(uri.toString());
		}
		String path = uri.getRawPath() == null ? "" : uri.getRawPath(), body;
		int status = 200;
		try {
			body = route(path, query(uri.getRawQuery()));
		} catch (IOException e) {
			body = null;
			status = 500;
		}
		if (body == null) {
			status = status == 200 ? 404 : status;
			body = "{\"msg\":\"" + (status == 404 ? "uri_not_found" : "data_unreadable") + "\",\"code\":" + status
					+ ",\"request\":\"" + path.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Returns the response body for a path, or null for a 404. */
	private String route(String path, Map<String, String> q) throws IOException {
		int start = num(q.get("start"), 0), count = num(q.get("count"), 20);
		String movie = path.startsWith("/v2/movie/") ? path.substring("/v2/movie/".length()) : "";
		if (movie.startsWith("subject/")) {
			String id = movie.substring("subject/".length());
			for (String name : MOVIE_FILES)
				for (String rec : records(name))
					if (id.equals(field(rec, "id")))
						return rec;
			return null;
		}
		if (MOVIE_FILES.contains(movie)) {
			List<String> all = records(movie);
			if (movie.equals("us_box"))
				for (int i = 0; i < all.size(); i++)
					all.set(i, "{\"rank\":" + (i + 1) + ",\"subject\":" + all.get(i) + "}");
			return page(start, count, all, "subjects");
		}
		if (path.equals("/v2/event/list"))
			return page(start, count, filter(records("events"), "loc_id", q.get("loc")), "events");
		if (path.equals("/v2/onlines"))
			return page(start, count, records("onlines"), "onlines");
		if (path.equals("/v2/videos/by_category.json")) {
			int p = num(q.get("page"), 1);
			List<String> all = filter(records("videos"), "category", q.get("category"));
			return "{\"total\":" + all.size() + ",\"page\":" + p + ",\"count\":" + count
					+ ",\"videos\":[" + String.join(",", slice(all, (p - 1) * count, count)) + "]}";
		}
		return null;
	}

	private static String page(int start, int count, List<String> all, String key) {
		return "{\"start\":" + start + ",\"count\":" + count + ",\"total\":" + all.size()
				+ ",\"" + key + "\":[" + String.join(",", slice(all, start, count)) + "]}";
	}

	private static List<String> slice(List<String> all, int from, int count) {
		if (from < 0 || count <= 0 || from >= all.size())
			return List.of();
		return all.subList(from, (int) Math.min(all.size(), (long) from + count));
	}

	/** Keeps the records whose top-level string field equals value; a null value keeps all. */
	private static List<String> filter(List<String> recs, String key, String value) {
		return value == null ? recs
				: recs.stream().filter(r -> value.equals(field(r, key))).collect(Collectors.toCollection(ArrayList::new));
	}

	/** The records of NAME.json, one per line; a missing file has none. */
	private List<String> records(String name) throws IOException {
		File f = new File(dataDir, name + ".json");
		return !f.isFile() ? new ArrayList<>() : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8).stream()
				.map(line -> line.trim().replaceAll("\\s*,$", ""))
				.filter(line -> !line.isEmpty() && !line.equals("[") && !line.equals("]"))
				.collect(Collectors.toCollection(ArrayList::new));
	}

	/** The string value of a top-level key of a one-line record (nested keys are skipped). */
	static String field(String rec, String key) {
		Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(rec);
		while (m.find())
			if (depth(rec, m.start()) == 1)
				return m.group(1);
		return null;
	}

	/** Nesting depth at position end, or -1 when end lies inside a string. */
	private static int depth(String s, int end) {
		int d = 0;
		boolean str = false;
		for (int i = 0; i < end; i++) {
			char c = s.charAt(i);
			if (str)
				i += c == '\\' ? 1 : 0;
			if (c == '"')
				str = !str;
			else if (!str && (c == '{' || c == '['))
				d++;
			else if (!str && (c == '}' || c == ']'))
				d--;
		}
		return str ? -1 : d;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null)
			for (String part : raw.split("&")) {
				int eq = part.indexOf('=');
				String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
				q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
			}
		return q;
	}

	private static int num(String s, int dflt) {
		try {
			return s == null ? dflt : Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	/** Args: [dataDir] [port], defaults stubs/data and 8080. Prints the port it listens on. */
	public static void main(String[] args) throws IOException {
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
		System.out.println(start(new File(args.length > 0 ? args[0] : "stubs/data"), port).port());
	}
}
