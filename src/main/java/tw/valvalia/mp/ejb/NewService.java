/*
 * Lists news rows newest first; the query must use News, the name set on New's Entity annotation,
 * not the class name.
 */
package tw.valvalia.mp.ejb;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import tw.valvalia.mp.jpa.New;

@Stateless
public class NewService {

	@PersistenceContext
	private EntityManager em;

	public List<New> findAll() {
		return em.createQuery("SELECT n FROM News n ORDER BY n.ctime DESC", New.class).getResultList();
	}
}
