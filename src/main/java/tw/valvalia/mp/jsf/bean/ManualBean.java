/*
 * Backs a view-scoped JSF page where an operator signs a chosen user up for a chosen activity. The
 * selected ids come in through the setters, addSignup looks both entities up, builds a Signup with
 * type 0 and hands it to ActivityService.addSignUp. It then shows a success or failure message,
 * with both texts fetched from MessageProvider by key. The two list getters supply the choices for
 * the page.
 */
package tw.valvalia.mp.jsf.bean;

import java.io.Serializable;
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
import tw.valvalia.mp.ejb.UserService;
import tw.valvalia.mp.jpa.Activity;
import tw.valvalia.mp.jpa.Signup;
import tw.valvalia.mp.jpa.User;
import tw.valvalia.mp.message.MessageProvider;

@Logtrace
@Named
@ViewScoped
public class ManualBean implements Serializable {

	@Inject
	private ActivityService aService;
	@Inject
	private UserService uService;
	private MessageProvider msg;
	private int userId;
	private int activityId;

	/**
	 * Any exception thrown while looking up or storing is printed to standard output and leaves
	 * success false, so the page shows the failure message instead of an error.
	 */
	public void addSignup(ActionEvent actionEvent) {		
		boolean success = false;
		try {
			Activity a = aService.findAvtivity(this.activityId);
			User u = uService.find(this.userId);
			Signup s = new Signup();
			// Ids come from the looked-up entities rather than the raw fields, so both lookups
			// must succeed before a Signup is built.
			s.setActivityId(a.getId());
			// Type 0 is the same value the REST signup endpoint sets.
			s.setType((byte) 0);
			s.setUserId(u.getId());
			success= aService.addSignUp(s);
			if(success){				
				// Resetting both ids to 0 clears the selection only after a stored signup; on
				// failure they stay so the operator can retry.
				this.userId = 0;
				this.activityId = 0;
			}
		} catch (Exception e) {			
			System.out.println(e.toString());
		}

		FacesContext context = FacesContext.getCurrentInstance();

		if (success) {
			context.addMessage(null, new FacesMessage("Successful", msg.getValue("common.success")));
		} else {
			context.addMessage(null, new FacesMessage("Fail", msg.getValue("common.fail")));
		}
	}

	@PostConstruct
	public void init() {
		msg = new MessageProvider();
	}

	@PreDestroy
	public void destory() {
	}

	public List<User> getListUsers() {
		return this.uService.findAll();
	}

	public List<Activity> getListAvtivities() {
		return this.aService.findAll();
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

}
