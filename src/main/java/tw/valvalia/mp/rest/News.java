/*
 * Returns every news item as JSON under "news/list", copying each item's title, link, creation
 * time and image link into a NewInfo. Status starts as success and becomes fail if loading or
 * conversion throws. The list is set either way, so entries converted before an exception are
 * still returned.
 */
package tw.valvalia.mp.rest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import tw.valvalia.mp.ejb.NewService;
import tw.valvalia.mp.jpa.New;
import tw.valvalia.mp.rest.json.ListNews;
import tw.valvalia.mp.rest.json.NewInfo;

@Path("news")
public class News {

	@Inject
	private NewService service;

	@GET
	@Path("list")
	@Produces("application/json")
	public ListNews findAll() {
		ListNews response = new ListNews();
		List<NewInfo> list = new ArrayList<>();
		response.setStatus(ListNews.List_NEWS_SUCCESS);
		try {
			List<New> news = this.service.findAll();			
			for (New n : news) {
				NewInfo i = new NewInfo();
				i.setTitle(n.getTetle());
				i.setUrlLink(n.getLink());
				i.setCreateTime(n.getCtime());
				i.setImgLink(n.getImg());
				list.add(i);
			}
		} catch (Exception e) {			
			response.setStatus(ListNews.List_NEWS_FAIL);
		}
				
		response.setList(list);
		return response;
	}

	
}
