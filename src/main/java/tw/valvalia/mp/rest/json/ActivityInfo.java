/*
 * Flat JSON view of an Activity: b1 to b5 and l1 to l5 hold the five button labels and links, and
 * content holds the HTML as a String. The REST test expects keys in name order with null ones left
 * out, such as "b1":"Join","content":... when b2 to b5 are null.
 */
package tw.valvalia.mp.rest.json;

public class ActivityInfo {

	/**
	 * The activity's database id, so a client can refer to one activity.
	 */
	private int id;
	private String title;
	private String b1;
	private String b2;
	private String b3;
	private String b4;
	private String b5;
	private String l1;
	private String l2;
	private String l3;
	private String l4;
	private String l5;
	/**
	 * Text form of the activity's byte content, such as "<b>go</b>".
	 */
	private String content;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getB1() {
		return b1;
	}

	public void setB1(String b1) {
		this.b1 = b1;
	}

	public String getB2() {
		return b2;
	}

	public void setB2(String b2) {
		this.b2 = b2;
	}

	public String getB3() {
		return b3;
	}

	public void setB3(String b3) {
		this.b3 = b3;
	}

	public String getB4() {
		return b4;
	}

	public void setB4(String b4) {
		this.b4 = b4;
	}

	public String getB5() {
		return b5;
	}

	public void setB5(String b5) {
		this.b5 = b5;
	}

	public String getL1() {
		return l1;
	}

	public void setL1(String l1) {
		this.l1 = l1;
	}

	public String getL2() {
		return l2;
	}

	public void setL2(String l2) {
		this.l2 = l2;
	}

	public String getL3() {
		return l3;
	}

	public void setL3(String l3) {
		this.l3 = l3;
	}

	public String getL4() {
		return l4;
	}

	public void setL4(String l4) {
		this.l4 = l4;
	}

	public String getL5() {
		return l5;
	}

	public void setL5(String l5) {
		this.l5 = l5;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
