/*
 * Backs a view-scoped JSF page that shows sign-ups from either side: the activities of a selected
 * user, or the users of a selected activity. An id of zero or less means nothing is selected, and
 * the matching getter then skips the service. The type field is set to 0 in init and is only
 * stored and exposed here.
 */
package tw.valvalia.mp.jsf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

import tw.valvalia.mp.Logtrace;
import tw.valvalia.mp.ejb.ActivityService;
import tw.valvalia.mp.ejb.UserService;
import tw.valvalia.mp.jpa.Activity;
import tw.valvalia.mp.jpa.User;
import tw.valvalia.mp.message.MessageProvider;

@Logtrace
@Named
@ViewScoped
public class ToDo implements Serializable {

	@Inject
	private ActivityService aService;
	@Inject
	private UserService uService;
	private MessageProvider msg;
	private int type;
	private int userId;
	private int activityId;

	@PostConstruct
	public void init() {
		msg = new MessageProvider();
		type = 0;
	}

	@PreDestroy
	public void destory() {
	}

	public List<Activity> getActivitiesByUser() {
		// With no user selected, for example userId 0, an empty list is returned and the service
		// is not queried.
		if (this.userId > 0) {
			return this.aService.findByUser(this.userId);
		} else {
			return new ArrayList<>();
		}

	}
	public List<User> getUsersByActivity() {
		// Same guard for the activity side: activityId 0 or below gives an empty list without a
		// query.
		if (this.activityId > 0) {
			return this.uService.findByActivity(this.activityId);
		} else {
			return new ArrayList<>();
		}
	}
	public List<User> getListUsers() {
		// Both full lists are reloaded from the services on every evaluation.
		return this.uService.findAll();
	}

	public List<Activity> getListAvtivities() {
		return this.aService.findAll();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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
