/*
 * Test helper that, when first loaded, starts the packaged war on a local server and waits for it
 * to answer. It then offers HTTP get, post, form and JSF submit calls, plus direct SQL. All
 * requests share one client whose cookie store keeps a single session across calls and across test
 * classes in the same JVM.
 */
package tw.valvalia.mp;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server {

	public static final String URL = "http://localhost:18080/mp/";
	private static final HttpClient CLIENT = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	static {
		try {
			start("payara", "-jar", "target/payara-micro.jar", "--nocluster", "--port", "18080", "--deploy", "target/mp.war");
			// Polls once a second, up to 300 times or about five minutes; errors while the server
			// boots are ignored, and the loop simply ends if the server never answers.
			for (int i = 0; i < 300; i++) {
				try {
					if (get("ws/activity/list").contains("status")) {
						break;
					}
				} catch (Exception e) {
				}
				Thread.sleep(1000);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static Process start(String log, String... args) throws Exception {
		String[] command = new String[args.length + 1];
		// Uses the same Java as the tests, so a source file such as stubs/YoutubeStub.java can
		// also be launched directly.
		command[0] = System.getProperty("java.home") + "/bin/java";
		System.arraycopy(args, 0, command, 1, args.length);
		Process process = new ProcessBuilder(command).redirectErrorStream(true)
				.redirectOutput(new File("target/" + log + ".log")).start();
		// Stops the child process when the test JVM exits.
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		return process;
	}

	public static String get(String path) throws Exception {
		return CLIENT.send(HttpRequest.newBuilder(URI.create(URL + path)).build(), BodyHandlers.ofString()).body();
	}

	public static String post(String path, String type, String body) throws Exception {
		return CLIENT.send(HttpRequest.newBuilder(URI.create(URL + path)).header("Content-Type", type)
				.POST(BodyPublishers.ofString(body)).build(), BodyHandlers.ofString()).body();
	}

	/**
	 * pairs alternate name and value, so an odd count fails with an index error.
	 */
	public static String form(String path, String... pairs) throws Exception {
		StringJoiner body = new StringJoiner("&");
		for (int i = 0; i < pairs.length; i += 2) {
			body.add(URLEncoder.encode(pairs[i], StandardCharsets.UTF_8) + "=" + URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		}
		return post(path, "application/x-www-form-urlencoded", body.toString());
	}

	public static String submit(String page, String... pairs) throws Exception {
		// Fetches the page first to get its view state; the shared cookies keep this GET and the
		// later POST in one session.
		Matcher state = Pattern.compile("javax.faces.ViewState\"[^>]*value=\"([^\"]+)").matcher(get(page));
		// If no view state is found, group(1) below throws IllegalStateException.
		state.find();
		// JSF needs the form id as a parameter with itself as value to know which form was
		// submitted, followed by the view state.
		List<String> all = new ArrayList<>(List.of("f", "f", "javax.faces.ViewState", state.group(1)));
		all.addAll(List.of(pairs));
		return form(page, all.toArray(new String[0]));
	}

	public static int sql(String sql, Object... params) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/mp", "mp", "mp");
				PreparedStatement s = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < params.length; i++) {
				s.setObject(i + 1, params[i]);
			}
			// For a query, execute returns true and the first column of the first row is returned;
			// for an insert, the generated key is returned, such as the new ACTIVITY id. No row
			// gives 0.
			ResultSet rs = s.execute() ? s.getResultSet() : s.getGeneratedKeys();
			return rs.next() ? rs.getInt(1) : 0;
		}
	}
}
