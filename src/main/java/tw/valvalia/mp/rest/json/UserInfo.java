/*
 * JSON view of a member, used to add users and in login replies. birth is a String such as
 * "1990-05-01" where User holds a Date, and the other fields match User's.
 */
package tw.valvalia.mp.rest.json;

public class UserInfo {

	private String name;
	private String passwd;
	private String idNumber;
	private byte sex;
	private String tel;
	private String phone;
	private String mail;
	private String birth;
	private String address;

	/**
	 * No-argument constructor so a JSON binder can create the object before setting its fields.
	 */
	public UserInfo() {
	}

	/**
	 * Fills only name and passwd, leaving the other fields null and sex at 0.
	 */
	public UserInfo(String name, String passwd) {
		this.name = name;
		this.passwd = passwd;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public byte getSex() {
		return sex;
	}

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
