/*
 * Records one user's sign-up for one activity by integer ids, without entity relationships, so the
 * services join it to Activity and User in their queries; type is stored but has no getter.
 */
package tw.valvalia.mp.jpa;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Signup {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	private int activityId;
	private int userId;
	private byte type;

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setType(byte type) {
		this.type = type;
	}
}
