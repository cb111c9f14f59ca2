/*
 * JSON view of a news row: title, urlLink, createTime and imgLink carry the row's tetle, link,
 * ctime and img, and the REST test expects "title" directly followed by "urlLink".
 */
package tw.valvalia.mp.rest.json;

import java.util.Date;

public class NewInfo {

	private String title;
	private String urlLink;
	private Date createTime;
	private String imgLink;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public void setUrlLink(String urlLink) {
		this.urlLink = urlLink;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getImgLink() {
		return imgLink;
	}

	public void setImgLink(String imgLink) {
		this.imgLink = imgLink;
	}
}
