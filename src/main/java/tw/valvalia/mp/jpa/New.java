/*
 * News row read under the entity name News, with tetle, link, ctime and img. There are no setters,
 * so rows are added from outside, as the REST test does with SQL.
 */
package tw.valvalia.mp.jpa;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "News")
public class New {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	private String tetle;
	private String link;
	@Temporal(TemporalType.TIMESTAMP)
	private Date ctime;
	private String img;

	public String getTetle() {
		return tetle;
	}

	public String getLink() {
		return link;
	}

	public Date getCtime() {
		return ctime;
	}

	public String getImg() {
		return img;
	}
}
