/*
 * Integration tests that call the deployed REST endpoints over HTTP and set up or check rows
 * directly through Server.sql. Names and titles get a nanosecond suffix, so rows left by other
 * runs don't match. All requests share one cookie store, so a login holds for the calls after it.
 */
package tw.valvalia.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tw.valvalia.mp.Server.form;
import static tw.valvalia.mp.Server.get;
import static tw.valvalia.mp.Server.post;
import static tw.valvalia.mp.Server.sql;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;

import org.junit.Test;

import tw.valvalia.mp.rest.json.ResponeStatus;
import tw.valvalia.mp.rest.json.reader.ResponeStatusReader;

public class RestIT {

	private static final String ID = String.valueOf(System.nanoTime());

	private String addUser(String name) throws Exception {
		// Posts a JSON member with password "pw" and birth 1990-05-01; callers add the ID suffix
		// to the name themselves.
		return post("ws/user/add", "application/json", "{\"name\":\"" + name + "\",\"passwd\":\"pw\",\"birth\":\"1990-05-01\"}");
	}

	private String login(String name, String passwd) throws Exception {
		// Adds ID here, so login("amy", "pw") logs in the member that was added as "amy" + ID.
		return form("ws/user/login", "name", name + ID, "passwd", passwd);
	}

	private String register(Object user, Object activity) throws Exception {
		return form("ws/signup/register", "user", "" + user, "activity", "" + activity);
	}

	@Test
	public void activityListGivesTitleButtonsLinksAndHtml() throws Exception {
		// Sets only button01 and link05, so the list should show b1 and l5 and leave out the other
		// buttons and links.
		sql("INSERT INTO ACTIVITY (TITLE, CONTENT, BUTTON01, LINK05) VALUES (?, ?, 'Join', 'http://l5')", "Hike" + ID, "<b>go</b>".getBytes());
		String list = get("ws/activity/list");
		assertTrue(list, list.contains("\"b1\":\"Join\",\"content\":\"<b>go</b>\""));
		assertTrue(list, list.contains("\"l5\":\"http://l5\",\"title\":\"Hike" + ID + "\""));
	}

	@Test
	public void addedMemberLogsInOnlyWithPasswordAndNeedsName() throws Exception {
		assertTrue(addUser("amy" + ID).contains("success"));
		// A member with an empty name must be refused.
		assertTrue(addUser("").contains("fail"));
		String login = login("amy", "pw");
		// Success must return the stored birth and must not contain the password.
		assertTrue(login, login.contains("\"status\":\"success\"") && login.contains("\"birth\":\"1990-05-01\"") && !login.contains("\"pw\""));
		assertTrue(login("amy", "wrong").contains("\"status\":\"fail\""));
	}

	@Test
	public void signUpIsCountedAndShownForTheMember() throws Exception {
		addUser("ann" + ID);
		addUser("ben" + ID);
		int ann = sql("SELECT ID FROM USER WHERE NAME = ?", "ann" + ID);
		int ben = sql("SELECT ID FROM USER WHERE NAME = ?", "ben" + ID);
		int run = sql("INSERT INTO ACTIVITY (TITLE, CONTENT) VALUES (?, ?)", "Run" + ID, new byte[0]);
		int swim = sql("INSERT INTO ACTIVITY (TITLE, CONTENT) VALUES (?, ?)", "Swim" + ID, new byte[0]);
		// With ann logged in, ann may sign herself up, but signing up ben from the same session is
		// expected to fail.
		login("ann", "pw");
		assertTrue(register(ann, run).contains("success"));
		assertTrue(register(ben, run).contains("fail"));
		login("ben", "pw");
		assertTrue(register(ben, run).contains("success"));
		assertTrue(register(ben, swim).contains("success"));
		// A sign-up with user 0 or with activity 0 must fail.
		assertTrue(register("0", run).contains("fail"));
		assertTrue(register(ben, "0").contains("fail"));
		// Ann and ben both signed up for run, so its count is 2; swim has only ben.
		assertTrue(get("ws/activity/amount?activity=" + run).contains("\"value\":\"2\""));
		String shown = get("ws/user/showActivity?user=" + ann);
		assertTrue(shown, shown.contains("Run" + ID));
		// Ann only signed up for run, so Swim must not be listed for her.
		assertFalse(shown, shown.contains("Swim" + ID));
	}

	@Test
	public void newsRowsAreListed() throws Exception {
		sql("INSERT INTO NEWS (TETLE, LINK, CTIME, IMG) VALUES (?, 'http://n', NOW(), 'http://n.png')", "News" + ID);
		String news = get("ws/news/list");
		assertTrue(news, news.contains("\"title\":\"News" + ID + "\",\"urlLink\":\"http://n\""));
	}

	@Test
	public void clientReadsStatusWithResponeStatusReader() throws Exception {
		// Posts JSON directly and decodes the reply into ResponeStatus with ResponeStatusReader; a
		// member with only a name must be accepted.
		ResponeStatus status = ClientBuilder.newClient().register(ResponeStatusReader.class).target(Server.URL + "ws/user/add")
				.request().post(Entity.json("{\"name\":\"cat" + ID + "\"}"), ResponeStatus.class);
		assertEquals(ResponeStatus.SUCCESS, status.getStatus());
	}
}
