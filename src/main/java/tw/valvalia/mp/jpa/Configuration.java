/*
 * A named setting value grouped by type. id has no generator, so each row must be inserted with
 * its own id, and only value can be changed here.
 */
package tw.valvalia.mp.jpa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Configuration implements Serializable {

	@Id
	private int id;
	private String type;
	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
