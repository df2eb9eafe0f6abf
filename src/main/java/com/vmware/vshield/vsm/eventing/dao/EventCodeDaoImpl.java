/*
 * Stores and reads EventCode records through an injected JPA EntityManager. Each public method
 * runs in a transaction and passes this instance to a static helper that uses its em field.
 * Lookups run JPQL queries, and writes use merge, persist or remove.
 */
package com.vmware.vshield.vsm.eventing.dao;

import com.vmware.vshield.vsm.eventing.model.EventCode;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class EventCodeDaoImpl implements EventCodeDao {

	@PersistenceContext
	private EntityManager em;

	@Override
	@Transactional
	public EventCode find(long id) {
		return findInternal(this, id);
	}

	static final EventCode findInternal(EventCodeDaoImpl obj, long id) {
		// Matches the id against the eventcode attribute, and the query has no ordering, so if
		// several rows match, which one comes first is unspecified.
		String jpql = "select t from EventCode t where t.eventcode =:id";

		TypedQuery<EventCode> query = obj.em.createQuery(jpql, EventCode.class);

		query.setParameter("id", id);
		// Pending changes are not flushed before this query runs
		query.setFlushMode(FlushModeType.COMMIT);

		List<EventCode> entitylist = query.getResultList();
		// Returns null instead of throwing when nothing matches, so callers must check for null.
		return (entitylist.size() > 0) ? entitylist.get(0) : null;
	}

	@Override
	@Transactional
	public List<EventCode> findAll() {
		return findAllInternal(this);
	}

	static final List findAllInternal(EventCodeDaoImpl obj) {
		String jpw = "select t from EventCode t order by t.eventcode asc";

		TypedQuery<EventCode> query = obj.em.createQuery(jpw, EventCode.class);
		List<EventCode> eventCodes = query.getResultList();
		if (eventCodes.size() > 0) {
			return eventCodes;
		} else {
			// Gives the shared immutable empty list, so callers cannot add to the result when no
			// rows exist.
			return Collections.emptyList();
		}
	}

	@Override
	@Transactional
	public EventCode update(EventCode eventcode) {
		return updateInternal(this, eventcode);
	}

	static final EventCode updateInternal(
			 EventCodeDaoImpl obj, EventCode eventcode) {
		// merge returns a managed copy and leaves the argument unmanaged, so callers should keep
		// using the returned object.
		return obj.em.merge(eventcode);
	}

	@Override
	@Transactional
	public void save(EventCode eventCode) {
		saveInternal(this, eventCode);
	}

	static final void saveInternal(EventCodeDaoImpl obj, EventCode eventCode) {
		obj.em.persist(eventCode);
	}

	@Override
	@Transactional
	public void delete(EventCode eventCode) {
		deleteInternal(this, eventCode);
	}

	static final void deleteInternal(EventCodeDaoImpl obj, EventCode eventCode) {
		// remove only accepts a managed entity, so a detached one is merged first and its managed
		// copy is removed.
		obj.em.remove(obj.em.merge(eventCode));
	}
}
