/*
 * Reply to a news listing: a status of "success" or "fail" from the constants, plus the NewInfo
 * items.
 */
package tw.valvalia.mp.rest.json;

import java.util.List;

public class ListNews {

	public static final String List_NEWS_SUCCESS = "success";
	public static final String List_NEWS_FAIL = "fail";
	private String status;
	private List<NewInfo> list;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<NewInfo> getList() {
		return list;
	}

	public void setList(List<NewInfo> list) {
		this.list = list;
	}
}
