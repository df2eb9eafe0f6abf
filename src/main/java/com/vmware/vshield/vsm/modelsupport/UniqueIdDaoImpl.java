/*
 * Stores UniqueId entities through the JPA EntityManager, with the type string as the primary key,
 * so there is at most one per type. findByType returns null when no entity has that key. update
 * returns the managed copy that merge produces.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.model.UniqueId;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class UniqueIdDaoImpl implements UniqueIdDao {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public void save(UniqueId uniqueId) {
		entityManager.persist(uniqueId);
	}

	@Override
	public UniqueId update(UniqueId uniqueId) {
		return entityManager.merge(uniqueId);
	}

	@Override
	public void delete(UniqueId uniqueId) {
		entityManager.remove(uniqueId);
	}

	@Override
	public UniqueId findByType(String type) {
		return entityManager.find(UniqueId.class, type);
	}
}
