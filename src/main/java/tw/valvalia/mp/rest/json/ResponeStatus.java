/*
 * Bare status reply, "success" or "fail", which the REST test also decodes on the client side.
 */
package tw.valvalia.mp.rest.json;

public class ResponeStatus {

	public static final String SUCCESS = "success";
	public static final String FAIL = "fail";
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
