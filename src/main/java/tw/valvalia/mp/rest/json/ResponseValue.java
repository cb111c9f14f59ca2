/*
 * A status plus one value as a string; the sign-up count, for example, comes back as "value":"2".
 */
package tw.valvalia.mp.rest.json;

public class ResponseValue {

	public static final String SUCCESS = "success";
	public static final String FAIL = "fail";
	private String status;
	private String value;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
