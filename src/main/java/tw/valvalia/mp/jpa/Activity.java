/*
 * Stored activity with a title, an HTML body kept as bytes, and five button labels paired with
 * five links by number. The database assigns id on insert, so a new instance reads 0 until it is
 * persisted.
 */
package tw.valvalia.mp.jpa;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Transient;

@Entity
public class Activity implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	private String title;
	/**
	 * Stored as a large object; the tests put HTML here as bytes, such as "<b>go</b>".getBytes(),
	 * and expect it back as text.
	 */
	@Lob
	private byte[] content;
	/**
	 * buttonNN goes with linkNN, and a blank entry may be stored as NULL, as the screen test
	 * checks for button02.
	 */
	private String button01;
	private String button02;
	private String button03;
	private String button04;
	private String button05;
	private String link01;
	private String link02;
	private String link03;
	private String link04;
	private String link05;
	/**
	 * Marked Transient, so it is never read from or written to the table.
	 */
	@Transient
	private List<String> activityItems;

	/**
	 * There is only a getter because the database sets the id through JPA, not callers.
	 */
	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public String getButton01() {
		return button01;
	}

	public void setButton01(String button01) {
		this.button01 = button01;
	}

	public String getButton02() {
		return button02;
	}

	public void setButton02(String button02) {
		this.button02 = button02;
	}

	public String getButton03() {
		return button03;
	}

	public void setButton03(String button03) {
		this.button03 = button03;
	}

	public String getButton04() {
		return button04;
	}

	public void setButton04(String button04) {
		this.button04 = button04;
	}

	public String getButton05() {
		return button05;
	}

	public void setButton05(String button05) {
		this.button05 = button05;
	}

	public String getLink01() {
		return link01;
	}

	public void setLink01(String link01) {
		this.link01 = link01;
	}

	public String getLink02() {
		return link02;
	}

	public void setLink02(String link02) {
		this.link02 = link02;
	}

	public String getLink03() {
		return link03;
	}

	public void setLink03(String link03) {
		this.link03 = link03;
	}

	public String getLink04() {
		return link04;
	}

	public void setLink04(String link04) {
		this.link04 = link04;
	}

	public String getLink05() {
		return link05;
	}

	public void setLink05(String link05) {
		this.link05 = link05;
	}

	public void setActivityItems(List<String> activityItems) {
		this.activityItems = activityItems;
	}
}
