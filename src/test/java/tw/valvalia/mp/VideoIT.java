/*
 * Tests the video page by sending simulated ajax cellEdit posts to its f:pars table and reading
 * the page back.
 */
package tw.valvalia.mp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tw.valvalia.mp.Server.get;
import static tw.valvalia.mp.Server.submit;

import org.junit.Test;

public class VideoIT {

	private String edit(int row, String value) throws Exception {
		// Sets column 1 of the given row to value, with the cell passed as "row,1" in
		// f:pars_cellInfo.
		return submit("video.xhtml", "javax.faces.partial.ajax", "true", "javax.faces.source", "f:pars", "javax.faces.partial.execute",
				"f:pars", "javax.faces.partial.render", "f:msgs", "javax.faces.behavior.event", "cellEdit", "f:pars_cellInfo", row + ",1", "f:pars:" + row + ":ed", "f:pars:" + row + ":ed", "f:pars:" + row + ":value", value);
	}

	@Test
	public void editedCellIsSaved() throws Exception {
		String key = "key" + System.nanoTime();
		assertTrue(edit(0, key).contains("Saved."));
		assertTrue(get("video.xhtml").contains(key));
	}

	@Test
	public void listsTheVideosOfTheDefaultChannel() throws Exception {
		// Starts the local search server on port 18090, then sets row 1 to a channel and row 2 to
		// that server's address.
		Process stub = Server.start("stub", "stubs/YoutubeStub.java", "18090");
		edit(1, "UCcooking");
		edit(2, "http://localhost:18090/");
		String page = "";
		// Polls once a second, up to 30 times, until the channel's first video appears.
		for (int i = 0; i < 30 && !page.contains("cook01"); i++) {
			Thread.sleep(1000);
			page = get("video.xhtml");
		}
		stub.destroy();
		assertTrue(page, page.contains("Pineapple cake") && page.contains("cook02"));
		// Videos of another channel in the data must not appear.
		assertFalse(page, page.contains("nat001"));
	}
}
