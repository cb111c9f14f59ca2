/*
 * Drives JSF pages by posting their forms with the current view state through Server.submit, then
 * checks the returned HTML, the database and the server log. Names carry a nanosecond suffix so
 * each run finds only its own rows.
 */
package tw.valvalia.mp;

import static org.junit.Assert.assertTrue;
import static tw.valvalia.mp.Server.post;
import static tw.valvalia.mp.Server.sql;
import static tw.valvalia.mp.Server.submit;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ScreensIT {

	private static final String ID = String.valueOf(System.nanoTime());

	@Test
	public void activityIsAddedListedAndItsHtmlShown() throws Exception {
		// Name and value pairs keyed by component ids with the "f:" prefix; the empty buttons and
		// links test how blanks are stored.
		String[] fields = { "f:title", "Trip" + ID, "f:content", "<i>map" + ID + "</i>", "f:add", "Add", "f:button01", "Go", "f:button02", "",
				"f:button03", "", "f:button04", "", "f:button05", "", "f:link01", "http://go", "f:link02", "", "f:link03", "", "f:link04", "",
				"f:link05", "" };
		String page = submit("activity.xhtml", fields);
		assertTrue(page, page.contains("Successful") && page.contains("Trip" + ID));
		// BUTTON02 IS NULL matches only if the empty field was saved as NULL rather than as an
		// empty string.
		int id = sql("SELECT ID FROM ACTIVITY WHERE TITLE = ? AND BUTTON01 = 'Go' AND BUTTON02 IS NULL", "Trip" + ID);
		// Imitates an ajax rowSelect on the f:list table for the new row and renders only f:html,
		// which must contain the stored HTML.
		String html = submit("activity.xhtml", "javax.faces.partial.ajax", "true", "javax.faces.source", "f:list",
				"javax.faces.partial.execute", "f:list", "javax.faces.partial.render", "f:html", "javax.faces.behavior.event", "rowSelect",
				"f:list_instantSelection", "" + id, "f:list_selection", "" + id);
		assertTrue(html, html.contains("<i>map" + ID + "</i>"));
	}

	@Test
	public void manualSignUpFailsTwiceOrWithNothingChosenAndShowsInLookUps() throws Exception {
		post("ws/user/add", "application/json", "{\"name\":\"dan" + ID + "\"}");
		int dan = sql("SELECT ID FROM USER WHERE NAME = ?", "dan" + ID);
		int yoga = sql("INSERT INTO ACTIVITY (TITLE, CONTENT) VALUES (?, ?)", "Yoga" + ID, new byte[0]);
		String[] choice = { "f:user", "" + dan, "f:activity", "" + yoga, "f:add", "Sign up" };
		assertTrue(submit("manual.xhtml", choice).contains("Saved."));
		// Signing up the same user for the same activity a second time, and choosing 0 for both,
		// must each save nothing.
		assertTrue(submit("manual.xhtml", choice).contains("Nothing was saved"));
		assertTrue(submit("manual.xhtml", "f:user", "0", "f:activity", "0", "f:add", "Sign up").contains("Nothing was saved"));
		String cell = "<td role=\"gridcell\" class=\"\">";
		// f:type 0 looks up by user and lists activities; f:type 1 looks up by activity and lists
		// users, so no activity title may appear in a cell.
		String byUser = submit("todo.xhtml", "f:type", "0", "f:user", "" + dan);
		assertTrue(byUser, byUser.contains(cell + "Yoga" + ID));
		String byActivity = submit("todo.xhtml", "f:type", "1", "f:activity", "" + yoga);
		assertTrue(byActivity, byActivity.contains(cell + "dan" + ID) && !byActivity.contains(cell + "Yoga"));
		// LogtraceInterceptor writes "call Class.method", so this line shows that
		// ManualBean.addSignup was intercepted.
		assertTrue(Files.readString(Path.of("target/payara.log")).contains("call ManualBean.addSignup"));
	}
}
