/*
 * Reads the configuration rows of one type in id order, and saves an edited row with merge, which
 * copies its state onto the managed copy.
 */
package tw.valvalia.mp.ejb;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import tw.valvalia.mp.jpa.Configuration;

@Stateless
public class ConfigService {

	@PersistenceContext
	private EntityManager em;

	public List<Configuration> findByType(String type) {
		return em.createQuery("SELECT c FROM Configuration c WHERE c.type = :type ORDER BY c.id", Configuration.class)
				.setParameter("type", type).getResultList();
	}

	public void update(Configuration config) {
		em.merge(config);
	}
}
