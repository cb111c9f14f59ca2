/*
 * Signs a user up for an activity through a form POST to "signup/register" and answers with a
 * status object. Both ids arrive as strings and are parsed; the lookups and the Signup they build
 * match ManualBean.addSignup. The signup is stored only when the session's "user" attribute, set
 * by Member.login, equals the requested user's id.
 */
package tw.valvalia.mp.rest;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;

import tw.valvalia.mp.ejb.ActivityService;
import tw.valvalia.mp.ejb.UserService;
import tw.valvalia.mp.jpa.Activity;
import tw.valvalia.mp.jpa.Signup;
import tw.valvalia.mp.jpa.User;
import tw.valvalia.mp.rest.json.ResponeStatus;

@Path("signup")
public class SignUp {

	@Inject
	private ActivityService aService;
	@Inject
	private UserService uService;	
	@Context
	private HttpServletRequest request;

	@POST
	@Path("register")
	@Produces("application/json")
	public ResponeStatus register(@FormParam("user") String userId, @FormParam("activity") String activityId) {
		ResponeStatus response = new ResponeStatus();
		response.setStatus(ResponeStatus.FAIL);		
		try {
			// A missing or non-numeric id throws NumberFormatException, which is caught below, so
			// the response stays FAIL.
			int uId = Integer.parseInt(userId);
			int aId = Integer.parseInt(activityId);
			Activity a = aService.findAvtivity(aId);
			User u = uService.find(uId);
			Signup s = new Signup();
			s.setActivityId(a.getId());
			s.setType((byte) 0);
			s.setUserId(u.getId());
			// Boxing the id lets equals compare it with the Integer that login stored. Without
			// that attribute the comparison is false and && stops before addSignUp; for example, a
			// session logged in as 7 asking for user=8 gets FAIL and nothing is stored.
			boolean success = Integer.valueOf(u.getId()).equals(request.getSession().getAttribute("user")) && this.aService.addSignUp(s);
			if(success){
			response.setStatus(ResponeStatus.SUCCESS);
			}
		} catch (Exception e) {	
			// Exceptions are printed to standard output, and the status stays FAIL.
			System.out.println(e.toString());
		}				
		return response;
	}

}
