/*
 * Reply to a login: a status of "success" or "fail", and the member's UserInfo, which the REST
 * test expects to carry birth but not the password.
 */
package tw.valvalia.mp.rest.json;

public class LoginStatus {

	public static final String LOGIN_STATUS_SUCCESS = "success";
	public static final String LOGIN_STATUS_FAIL = "fail";
	private String status;
	private UserInfo userInfo;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
