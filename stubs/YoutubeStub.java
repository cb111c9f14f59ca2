// Stand-in for the search call of YouTube's Data API v3, which can't be reached from here.
// Run from the project root: java stubs/YoutubeStub.java [port] [data file]
// Answers with at most maxResults videos of the asked channelId in the data file (channelId, videoId, title a line).
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class YoutubeStub {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		Path data = Path.of(args.length > 1 ? args[1] : "stubs/videos.tsv");
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/youtube/v3/search", exchange -> {
			Map<String, String> query = new HashMap<>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			long left = Long.parseLong(query.getOrDefault("maxResults", "5"));
			StringBuilder items = new StringBuilder();
			for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
				String[] f = line.split("\t");
				if (f.length == 3 && f[0].equals(query.get("channelId")) && left-- > 0) {
					items.append(items.length() > 0 ? "," : "").append(String.format(
							"{\"kind\":\"youtube#searchResult\",\"id\":{\"kind\":\"youtube#video\",\"videoId\":\"%s\"},"
									+ "\"snippet\":{\"channelId\":\"%s\",\"title\":\"%s\"}}",
							f[1], f[0], f[2].replace("\\", "\\\\").replace("\"", "\\\"")));
				}
			}
			byte[] body = ("{\"kind\":\"youtube#searchListResponse\",\"items\":[" + items + "]}").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}
}
