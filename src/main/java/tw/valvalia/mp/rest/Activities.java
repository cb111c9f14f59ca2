/*
 * Exposes activities as JSON under the "activity" path. "list" returns every activity with its
 * title, buttons, links and decoded content, and "amount" returns a count from ActivityService for
 * one activity id. Both methods report problems through a status field in the response instead of
 * letting exceptions escape.
 */
package tw.valvalia.mp.rest;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import tw.valvalia.mp.ejb.ActivityService;
import tw.valvalia.mp.jpa.Activity;
import tw.valvalia.mp.rest.json.ActivityInfo;
import tw.valvalia.mp.rest.json.ListActivities;
import tw.valvalia.mp.rest.json.ResponseValue;

@Path("activity")
public class Activities {

	@Inject
	private ActivityService service;

	@GET
	@Path("list")
	@Produces("application/json")
	public ListActivities findAll() {
		ListActivities response = new ListActivities();
		List<ActivityInfo> list = new ArrayList<>();
		// Status starts as success and switches to fail if loading or conversion throws; the list
		// is attached either way, so a failure still returns the entries converted before the
		// exception.
		response.setStatus(ListActivities.List_ACTIVITY_SUCCESS);
		try {
			List<Activity> act = this.service.findAll();			
			for (Activity a : act) {
				ActivityInfo info = new ActivityInfo();
				info.setId(a.getId());
				info.setTitle(a.getTitle());
				info.setB1(a.getButton01());
				info.setB2(a.getButton02());
				info.setB3(a.getButton03());
				info.setB4(a.getButton04());
				info.setB5(a.getButton05());
				info.setL1(a.getLink01());
				info.setL2(a.getLink02());
				info.setL3(a.getLink03());
				info.setL4(a.getLink04());
				info.setL5(a.getLink05());
				// Decodes with UTF-8, the same charset ActivityBean uses when it stores content.
				info.setContent(new String(a.getContent(), Charset.forName("UTF-8")));
				list.add(info);
			}
		} catch (Exception e) {			
			response.setStatus(ListActivities.List_ACTIVITY_FAIL);
		}
		response.setList(list);
		return response;
	}

	@GET
	@Path("amount")
	@Produces("application/json")
	public ResponseValue amount(@QueryParam("activity") int activityId) {
		ResponseValue response = new ResponseValue();
		// Starts as FAIL and becomes SUCCESS only after the value is set, so any exception leaves
		// FAIL with no value.
		response.setStatus(ResponseValue.FAIL);
		
		try {
			long value = this.service.findAmountOfPeopleById(activityId);
			// The count is sent as a string, for example 12 becomes "12".
			response.setValue(String.valueOf(value));
			response.setStatus(ResponseValue.SUCCESS);
		} catch (Exception e) {			
		}
		return response;
	}

}
