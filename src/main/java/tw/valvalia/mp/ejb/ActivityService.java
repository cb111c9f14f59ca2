/*
 * Stateless bean that writes activities and sign-ups through the container's EntityManager and
 * answers queries that join the two by plain integer ids. addSignUp checks for an existing pair
 * before it writes.
 */
package tw.valvalia.mp.ejb;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import tw.valvalia.mp.jpa.Activity;
import tw.valvalia.mp.jpa.Signup;

@Stateless
public class ActivityService {

	@PersistenceContext
	private EntityManager em;

	public void add(Activity activity) {
		em.persist(activity);
		// Flushing runs the insert now, so a database error is thrown from this call rather than
		// at commit.
		em.flush();
	}

	public List<Activity> findAll() {
		return em.createQuery("SELECT a FROM Activity a ORDER BY a.id", Activity.class).getResultList();
	}

	public Activity findAvtivity(int id) {
		return em.find(Activity.class, id);
	}

	/**
	 * Returns false without writing when the same activity and user pair already exists; for
	 * example, a second sign-up of user 7 for activity 3 counts 1 and stops here.
	 */
	public boolean addSignUp(Signup signup) {
		long found = em.createQuery("SELECT COUNT(s) FROM Signup s WHERE s.activityId = :activity AND s.userId = :user", Long.class)
				.setParameter("activity", signup.getActivityId()).setParameter("user", signup.getUserId()).getSingleResult();
		if (found > 0) {
			return false;
		}
		em.persist(signup);
		return true;
	}

	public List<Activity> findByUser(int userId) {
		// The join yields one row per sign-up, so each activity appears once as long as addSignUp
		// keeps the pairs unique.
		return em.createQuery("SELECT a FROM Activity a, Signup s WHERE s.activityId = a.id AND s.userId = :user ORDER BY a.id", Activity.class)
				.setParameter("user", userId).getResultList();
	}

	/**
	 * Gives 0 for an activity with no sign-ups, and also for an id with no rows.
	 */
	public long findAmountOfPeopleById(int activityId) {
		return em.createQuery("SELECT COUNT(s) FROM Signup s WHERE s.activityId = :activity", Long.class)
				.setParameter("activity", activityId).getSingleResult();
	}
}
