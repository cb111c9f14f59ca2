/*
 * Backs a view-scoped JSF page that edits configuration rows in a table and lists a channel's
 * videos. init loads the rows of type "config.youtube" once. onCellEdit saves the edited row
 * through ConfigService and reports the outcome, and getVideoList asks YoutubeService for the
 * default channel id and then for that channel's videos.
 */
package tw.valvalia.mp.jsf.bean;

import com.google.api.services.youtube.model.SearchResult;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

import org.primefaces.event.CellEditEvent;

import tw.valvalia.mp.Logtrace;
import tw.valvalia.mp.ejb.ConfigService;
import tw.valvalia.mp.ejb.YoutubeService;
import tw.valvalia.mp.jpa.Configuration;
import tw.valvalia.mp.message.MessageProvider;

@Logtrace
@Named
@ViewScoped
public class Video implements Serializable {

	private MessageProvider msg;
	@Inject
	private ConfigService cService;
	@Inject
	private YoutubeService yService;
	private List<Configuration> pars;

	public void onCellEdit(CellEditEvent event) {
		// Starts with the success message, which is replaced only if saving throws.
		FacesMessage msgTmp = new FacesMessage(FacesMessage.SEVERITY_INFO, "Cell changed", msg.getValue("common.success"));
		try {
			// Saves the Configuration object at the event's row index in pars, so the list's order
			// must match the table's rows for the edited row to be the one saved.
			Configuration config = pars.get(event.getRowIndex());
			cService.update(config);
		} catch (Exception e) {
			// The exception text itself is shown to the user as the message detail.
			msgTmp = new FacesMessage(FacesMessage.SEVERITY_ERROR, "Some thing was wrong", e.toString());
		}
		FacesContext.getCurrentInstance().addMessage(null, msgTmp);
	}

	public List<SearchResult> getVideoList() {
		// Makes two service calls each time the getter is evaluated: one for the channel id, one
		// for its videos.
		return yService.findVideos(yService.findDefaultChannelID());
	}

	@PostConstruct
	public void init() {
		pars = cService.findByType("config.youtube");
		msg = new MessageProvider();
	}

	@PreDestroy
	public void destory() {
	}

	public List<Configuration> getPars() {
		return pars;
	}

	public void setPars(List<Configuration> pars) {
		this.pars = pars;
	}

}
