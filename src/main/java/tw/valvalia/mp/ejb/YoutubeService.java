/*
 * Searches a channel's videos through the YouTube Data API client, using the key, root URL and
 * default channel from configuration rows of type "config.youtube". Settings are read again on
 * each call, so an edited row applies to the next search without a restart.
 */
package tw.valvalia.mp.ejb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.Stateless;
import javax.inject.Inject;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchResult;

import tw.valvalia.mp.jpa.Configuration;

@Stateless
public class YoutubeService {

	@Inject
	private ConfigService cService;

	public String findDefaultChannelID() {
		// Returns null when no row is named channelId.
		return settings().get("channelId");
	}

	public List<SearchResult> findVideos(String channelId) {
		Map<String, String> settings = settings();
		try {
			// The configured rootUrl replaces the client's default address, which lets the search
			// go to a local server.
			YouTube youtube = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
					.setRootUrl(settings.get("rootUrl")).setApplicationName("mp").build();
			return youtube.search().list(Arrays.asList("snippet")).setKey(settings.get("apiKey")).setChannelId(channelId)
					.setType(Arrays.asList("video")).setMaxResults(10L).execute().getItems();
		} catch (IOException e) {
			Logger.getLogger(YoutubeService.class.getName()).log(Level.WARNING, "YouTube search failed", e);
			return new ArrayList<>();
		}
	}

	private Map<String, String> settings() {
		Map<String, String> settings = new HashMap<>();
		// A later row overwrites an earlier one with the same name: if rows 4 and 9 are both named
		// apiKey, row 9 wins because the query sorts by id.
		for (Configuration c : cService.findByType("config.youtube")) {
			settings.put(c.getName(), c.getValue());
		}
		return settings;
	}
}
