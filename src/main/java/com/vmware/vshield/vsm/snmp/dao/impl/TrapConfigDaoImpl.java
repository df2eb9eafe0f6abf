/*
 * Reads and writes TrapConfig entities through an injected JPA EntityManager. It looks them up by
 * trap OID or by EventCode, or lists all of them ordered by OID. Lookups return the first match or
 * null, and writes are single merge, persist or remove calls.
 */
package com.vmware.vshield.vsm.snmp.dao.impl;

import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.snmp.dao.TrapConfigDao;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class TrapConfigDaoImpl implements TrapConfigDao {

	@PersistenceContext
	private EntityManager em;

	@Override
	public TrapConfig findByTrapOid(String oid) {
		String queryString = "select t from TrapConfig t where t.trapOid =:id";
		TypedQuery<TrapConfig> query = em.createQuery(queryString,
				TrapConfig.class);
		query.setParameter("id", oid);

		List<TrapConfig> list = query.getResultList();
		return (list.size() > 0) ? list.get(0) : null;
	}

	@Override
	public TrapConfig findByEventCode(EventCode eventCode) {
		String queryString = "select t from TrapConfig t where t.eventcode =:id";
		TypedQuery<TrapConfig> query = em.createQuery(queryString,
				TrapConfig.class);
		query.setParameter("id", eventCode);
		// COMMIT flush mode lets the provider skip flushing pending changes before this query
		// runs, so edits not yet flushed in the same transaction may not show in the result.
		query.setFlushMode(FlushModeType.COMMIT);

		List<TrapConfig> list = query.getResultList();
		return (list.size() > 0) ? list.get(0) : null;
	}

	@Override
	public List<TrapConfig> findAll() {
		String queryString = "select t from TrapConfig t order by t.trapOid asc";
		TypedQuery<TrapConfig> query = em.createQuery(queryString,
				TrapConfig.class);

		List<TrapConfig> list = query.getResultList();
		if (list.size() > 0) {
			return list;
		}
		// This is an immutable empty list, so callers must not add to it.
		return Collections.emptyList();
	}

	@Override
	public TrapConfig update(TrapConfig trapConfig) {
		return em.merge(trapConfig);
	}

	@Override
	public void save(TrapConfig trapConfig) {
		em.persist(trapConfig);
	}

	@Override
	public void delete(TrapConfig trapConfig) {
		// Merging first turns a detached instance into a managed one, which remove requires.
		em.remove(em.merge(trapConfig));
	}

}
