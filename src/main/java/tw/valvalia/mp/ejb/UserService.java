/*
 * Finds members by id, by activity through Signup rows, or by name and password, and persists new
 * members.
 */
package tw.valvalia.mp.ejb;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import tw.valvalia.mp.jpa.User;

@Stateless
public class UserService {

	@PersistenceContext
	private EntityManager em;

	public User find(int id) {
		return em.find(User.class, id);
	}

	public List<User> findAll() {
		return em.createQuery("SELECT u FROM User u ORDER BY u.id", User.class).getResultList();
	}

	public List<User> findByActivity(int activityId) {
		return em.createQuery("SELECT u FROM User u, Signup s WHERE s.userId = u.id AND s.activityId = :activity ORDER BY u.id", User.class)
				.setParameter("activity", activityId).getResultList();
	}

	public User login(String name, String passwd) {
		// Uses getResultList rather than getSingleResult, so no match gives null and several
		// matches give the first one instead of an exception.
		List<User> users = em.createQuery("SELECT u FROM User u WHERE u.name = :name AND u.passwd = :passwd", User.class)
				.setParameter("name", name).setParameter("passwd", passwd).getResultList();
		return users.isEmpty() ? null : users.get(0);
	}

	/**
	 * Always returns true; a persistence failure shows up as an exception, never as false.
	 */
	public boolean addUser(User user) {
		em.persist(user);
		return true;
	}
}
