/*
 * Persists SnmpManager entities through a container-injected JPA EntityManager. It also keeps two
 * SNMP-wide flags, service status and grouped notification, as text in DatabaseKeyValueStore under
 * the Snmp context. The entity methods are single JPA calls or queries. The flag getters read the
 * store, and when a key is absent they write a default under a class-wide lock so that concurrent
 * first readers agree on it. The setters overwrite the key directly and take no lock.
 */
package com.vmware.vshield.vsm.snmp.dao.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.snmp.dao.SnmpManagerDao;
import com.vmware.vshield.vsm.snmp.model.SnmpManager;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class SnmpManagerDaoImpl implements SnmpManagerDao {

	public static final String CONTEXT_ID = "Snmp";
	public static final String SNMP_STATUS_KEY = "StatusKey";
	public static final String SNMP_GROUP_ENABLED = "GroupNotification";
	/**
	 * Static, so there is one lock per loaded class. It only guards the create-default step in
	 * getServiceStatus, and groupLock does the same for getGroupedNotification.
	 */
	private static final Lock statusLock = new ReentrantLock();
	private static final Lock groupLock = new ReentrantLock();
	private static Logger logger = Logger.getLogger();

	@PersistenceContext
	private EntityManager em;

	@Override
	public SnmpManager find(long id) {
		String queryString = "select t from SnmpManager t where t.managerId =:id";
		TypedQuery<SnmpManager> query = em.createQuery(queryString,
				SnmpManager.class);
		// The id is bound as a short, so ids outside -32768..32767 wrap; for example, 70000
		// becomes 4464. Only the first match is returned, or null when there is none.
		query.setParameter("id", (short) id);

		List<SnmpManager> list = query.getResultList();
		return (list.size() > 0) ? list.get(0) : null;
	}

	@Override
	public List<SnmpManager> findAll() {
		String queryString = "select t from SnmpManager t order by t.managerId asc";
		TypedQuery<SnmpManager> query = em.createQuery(queryString,
				SnmpManager.class);

		List<SnmpManager> list = query.getResultList();
		logger.debug("findAll manager list: " + list);
		if (list.size() > 0) {
			return list;
		}
		// Callers get an immutable empty list here, so adding to the result throws
		// UnsupportedOperationException.
		return Collections.emptyList();
	}

	@Override
	public SnmpManager update(SnmpManager snmpManager) {
		return em.merge(snmpManager);
	}

	@Override
	public void save(SnmpManager snmpManager) {
		em.persist(snmpManager);
	}

	@Override
	public void delete(SnmpManager snmpManager) {
		// merge first makes a detached instance managed, because remove accepts only managed
		// entities.
		em.remove(em.merge(snmpManager));
	}

	@Override
	public boolean getServiceStatus() {
		String value = DatabaseKeyValueStore.getProperty(CONTEXT_ID,
				SNMP_STATUS_KEY);

		if (value == null) {
			// This second read happens under the lock because another thread may have created the
			// key between the unlocked read and lock(), and that value must not be overwritten.
			try {
				statusLock.lock();
				value = DatabaseKeyValueStore.getProperty(CONTEXT_ID,
						SNMP_STATUS_KEY);

				if (value == null) {
					value = Boolean.toString(false);
					DatabaseKeyValueStore.putProperty(CONTEXT_ID,
							SNMP_STATUS_KEY, value);
				}
			} finally {
				statusLock.unlock();
			}
		}
		// parseBoolean ignores case and yields false for anything but "true". With a fresh store
		// this returns false.
		return Boolean.parseBoolean(value);
	}

	@Override
	public boolean setServiceStatus(boolean serviceStatus) {
		String status = Boolean.toString(serviceStatus);
		DatabaseKeyValueStore.putProperty(CONTEXT_ID, SNMP_STATUS_KEY, status);
		return serviceStatus;
	}

	@Override
	public boolean getGroupedNotification() {
		String value = DatabaseKeyValueStore.getProperty(CONTEXT_ID,
				SNMP_GROUP_ENABLED);

		if (value == null) {
			try {
				groupLock.lock();
				value = DatabaseKeyValueStore.getProperty(CONTEXT_ID,
						SNMP_GROUP_ENABLED);

				if (value == null) {
					// Unlike the service status, a missing grouped-notification key defaults to
					// enabled, so a fresh store makes this getter return true.
					value = Boolean.toString(true);
					DatabaseKeyValueStore.putProperty(CONTEXT_ID,
							SNMP_GROUP_ENABLED, value);
				}
			} finally {
				groupLock.unlock();
			}
		}
		return Boolean.parseBoolean(value);
	}

	@Override
	public boolean setGroupedNotification(boolean groupedNotification) {
		String strGroupedNotification = Boolean.toString(groupedNotification);
		DatabaseKeyValueStore.putProperty(CONTEXT_ID, SNMP_GROUP_ENABLED,
				strGroupedNotification);
		return groupedNotification;
	}
}
