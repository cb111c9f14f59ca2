/*
 * Reply to an activity listing: a status of "success" or "fail" from the constants, and the
 * activities as ActivityInfo items.
 */
package tw.valvalia.mp.rest.json;

import java.util.List;

public class ListActivities {

	public static final String List_ACTIVITY_SUCCESS = "success";
	public static final String List_ACTIVITY_FAIL = "fail";
	private String status;
	private List<ActivityInfo> list;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<ActivityInfo> getList() {
		return list;
	}

	public void setList(List<ActivityInfo> list) {
		this.list = list;
	}
}
