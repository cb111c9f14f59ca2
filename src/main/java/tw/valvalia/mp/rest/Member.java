/*
 * JSON user endpoints under "user". login checks a name and password and records the user's id in
 * the HTTP session, add creates a user from a JSON body, and showActivity lists the id and title
 * of a user's activities. The session attribute "user" set by login is what SignUp.register
 * checks. Birth dates are written and read with one shared yyyy-MM-dd pattern.
 */
package tw.valvalia.mp.rest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;

import tw.valvalia.mp.ejb.ActivityService;
import tw.valvalia.mp.ejb.UserService;
import tw.valvalia.mp.jpa.Activity;
import tw.valvalia.mp.jpa.User;
import tw.valvalia.mp.rest.json.ActivityInfo;
import tw.valvalia.mp.rest.json.ListActivities;
import tw.valvalia.mp.rest.json.LoginStatus;
import tw.valvalia.mp.rest.json.ResponeStatus;
import tw.valvalia.mp.rest.json.UserInfo;

@Path("user")
public class Member {

	/**
	 * One pattern for both directions: login writes birth dates and add reads them, for example
	 * "1990-05-01".
	 */
	SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
	@Inject
	private UserService uService;
	@Inject
	private ActivityService aService;
	@Context
	private HttpServletRequest request;

	@POST
	@Path("login")
	@Produces("application/json")
	public LoginStatus login(@FormParam("name") String name, @FormParam("passwd") String passwd) {
		LoginStatus o = new LoginStatus();
		User user = this.uService.login(name, passwd);
		if (user != null) {
			// Stores only the id, boxed as an Integer, under "user"; SignUp.register compares the
			// requested user's id against this value.
			request.getSession().setAttribute("user", user.getId());
			// Echoes back the name the client sent rather than one read from the stored user.
			UserInfo u = new UserInfo(name, "");			
			u.setAddress(user.getAddress());
			u.setIdNumber(user.getIdnumber());
			u.setMail(user.getMail());
			u.setPhone(user.getPhone());
			u.setSex(user.getSex());
			u.setTel(user.getTel());
			u.setBirth(f.format(user.getBirth()));
			o.setStatus(LoginStatus.LOGIN_STATUS_SUCCESS);
			o.setUserInfo(u);
		} else {
			// On failure the client gets a UserInfo whose name is the literal text "null",
			// together with the fail status.
			UserInfo u = new UserInfo("null", "");
			o.setStatus(LoginStatus.LOGIN_STATUS_FAIL);
			o.setUserInfo(u);
		}
		return o;
	}

	@POST
	@Path("add")
	@Consumes("application/json")
	@Produces("application/json")
	public ResponeStatus add(UserInfo u) {
		ResponeStatus response = new ResponeStatus();
		// Starts as FAIL; a missing or empty name skips creation, and only addUser returning true
		// sets SUCCESS.
		response.setStatus(ResponeStatus.FAIL);
		if (u.getName() != null && u.getName().length() > 0) {
			User user = new User();
			user.setAddress(u.getAddress());
			user.setIdnumber(u.getIdNumber());
			user.setMail(u.getMail());
			user.setName(u.getName());
			user.setPasswd(u.getPasswd());
			user.setPhone(u.getPhone());
			user.setSex(u.getSex());
			user.setTel(u.getTel());
			try {
				// A birth date that is missing or not in yyyy-MM-dd form is replaced by the
				// current date instead of rejecting the request.
				Date date = f.parse(u.getBirth());
				user.setBirth(date);
			} catch (Exception e) {
				user.setBirth(new Date());
			}
			if (this.uService.addUser(user)) {
				response.setStatus(ResponeStatus.SUCCESS);
			}
		}
		return response;
	}

	@GET
	@Path("showActivity")
	@Produces("application/json")
	public ListActivities activitiesForUser(@QueryParam("user") int usdrId) {
		ListActivities response = new ListActivities();
		try {
			List<Activity> list = this.aService.findByUser(usdrId);
			List<ActivityInfo> infoList = new ArrayList<>();
			// The list is attached before it is filled, so a failure part way through still
			// returns the entries added so far, with the fail status.
			response.setList(infoList);
			for(Activity a : list){
				ActivityInfo info = new ActivityInfo();
				info.setId(a.getId());
				info.setTitle(a.getTitle());
				infoList.add(info);
			}
			response.setStatus(ListActivities.List_ACTIVITY_SUCCESS);
			return response;
		} catch (Exception e) {
			response.setStatus(ListActivities.List_ACTIVITY_FAIL);
		}
		return response;
	}
}
