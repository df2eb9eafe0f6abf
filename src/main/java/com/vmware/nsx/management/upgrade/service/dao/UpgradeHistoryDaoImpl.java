/*
 * Persists and lists upgrade history records through a container-injected JPA EntityManager; list
 * runs the named query getUcHistory, and save persists one entity and returns its id.
 */
package com.vmware.nsx.management.upgrade.service.dao;

import com.vmware.nsx.management.upgrade.model.UpgradeHistory;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
class UpgradeHistoryDaoImpl implements UpgradeHistoryDao {

	@PersistenceContext
	private EntityManager em;

	@Override
	public List<UpgradeHistory> list() {
		//TODO: Pagination??
		TypedQuery<UpgradeHistory> query = em.createNamedQuery("getUcHistory",UpgradeHistory.class);
		// Loads the whole result with no paging; when no rows match, JPA returns an empty list.
		List<UpgradeHistory> ucUpgradeHistoryList = query.getResultList();
		
		return ucUpgradeHistoryList;
	}

	@Override
	public long save(UpgradeHistory ucHistory) {
		em.persist(ucHistory);
		return ucHistory.getId();
	}
	
}
