/*
 * Backs a view-scoped JSF page that creates activities and shows the HTML content of a chosen one.
 * Form values arrive through the setters, addActivity copies them into a new Activity, stores it
 * through ActivityService and posts a message chosen by the id the stored entity ends up with.
 * getList reloads every activity from the service, and getHtml decodes the selected activity's
 * stored bytes back to text.
 */
package tw.valvalia.mp.jsf.bean;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

import tw.valvalia.mp.Logtrace;
import tw.valvalia.mp.ejb.ActivityService;
import tw.valvalia.mp.jpa.Activity;
import tw.valvalia.mp.message.MessageProvider;

@Logtrace
@Named
@ViewScoped
public class ActivityBean implements Serializable {

	@Inject
	private ActivityService service;
	private MessageProvider msg;
	private String title;
	private String content;	
	/**
	 * The activity picked in the page; getHtml renders its content and shows an empty string while
	 * it is null.
	 */
	private Activity selected;
	/**
	 * Each button label and link pair (01 to 05) is copied into the matching Activity field, with
	 * an empty string stored as null.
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
	 * Builds and persists an Activity from the current form values. A positive id after
	 * service.add is treated as proof that it was stored; an id of zero or less gives the failure
	 * message, and on success the title becomes the message detail.
	 */
	public void addActivity(ActionEvent actionEvent) {
		Activity act = new Activity();
		// Gives the new activity an empty item list rather than leaving it null.
		act.setActivityItems(new ArrayList<>());
		// Content is stored as UTF-8 bytes; getHtml and the REST list decode it with the same
		// charset, so the text round-trips unchanged.
		act.setContent(this.content.getBytes(Charset.forName("UTF-8")));
		act.setTitle(this.title);
		// Only a length of zero counts as empty: "" becomes null, while " " and "Join" are kept as
		// given.
		act.setButton01(button01.length() > 0 ? button01 : null);
		act.setButton02(button02.length() > 0 ? button02 : null);
		act.setButton03(button03.length() > 0 ? button03 : null);
		act.setButton04(button04.length() > 0 ? button04 : null);
		act.setButton05(button05.length() > 0 ? button05 : null);
		act.setLink01(link01.length() > 0 ? link01 : null);
		act.setLink02(link02.length() > 0 ? link02 : null);
		act.setLink03(link03.length() > 0 ? link03 : null);
		act.setLink04(link04.length() > 0 ? link04 : null);
		act.setLink05(link05.length() > 0 ? link05 : null);
		service.add(act);
		FacesContext context = FacesContext.getCurrentInstance();
		if (act.getId() > 0) {			
			context.addMessage(null, new FacesMessage("Successful", this.title));			
		} else {
			context.addMessage(null, new FacesMessage("Fail", msg.getValue("common.fail")));
		}
	}

	@PostConstruct
	public void init() {
		// Created here rather than injected, so the message lookup in the failure branch depends
		// on init having run.
		msg = new MessageProvider();
	}

	@PreDestroy
	public void destory() {
	}

	public String getHtml() {
		if (this.selected != null) {
			return new String(this.selected.getContent(), Charset.forName("UTF-8"));
		}
		return "";
	}
	public List<Activity> getList() {
		// Queries the service each time the page evaluates the getter; the bean caches no list.
		return this.service.findAll();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Activity getSelected() {
		return selected;
	}

	public void setSelected(Activity selected) {
		this.selected = selected;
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

}
