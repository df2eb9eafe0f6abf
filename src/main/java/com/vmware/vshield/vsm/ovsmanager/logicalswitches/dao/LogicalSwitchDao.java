/*
 * Stores and queries LogicalSwitch entities through an injected JPA EntityManager, and every
 * public method is marked @Transactional. Switches and their transport-zone links live in separate
 * rows. delete removes a switch's link rows before the switch itself, while deleteTransportZone
 * removes only link rows. Both readers load each switch's zone list before returning, so callers
 * can use that list after the transaction ends.
 */
package com.vmware.vshield.vsm.ovsmanager.logicalswitches.dao;

import com.vmware.vshield.commons.exceptions.PersistenceException;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.model.LogicalSwitch;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class LogicalSwitchDao {
	@PersistenceContext
	private EntityManager em;
	
	/**
	 * Native SQL that removes every link row pointing at one transport zone, whichever switch it
	 * belongs to; the switch rows themselves stay.
	 */
	private static final String DELETE_ZONE_MAPPING_QUERY = "delete from nvs_logical_switch_zone_mapping ls where ls.transport_zone_uuid = :uuid";

	/** The zone rows of one switch, which name it: removed before the switch itself. */
	private static final String DELETE_SWITCH_ZONE_MAPPING_QUERY = "delete from nvs_logical_switch_zone_mapping ls where ls.logical_switch = :uuid";
	
	@Transactional
	public void write(LogicalSwitch logicalSwitch) throws PersistenceException{
		// persist is for a new switch, while update uses merge, which also accepts a detached
		// instance.
		em.persist(logicalSwitch);
	}
	
	@Transactional
	public void update(LogicalSwitch logicalSwitch) throws PersistenceException{
		em.merge(logicalSwitch);
	}
	
	@Transactional
	public void delete(String uuid) throws PersistenceException{
		em.createNativeQuery(DELETE_SWITCH_ZONE_MAPPING_QUERY).setParameter("uuid", uuid).executeUpdate();
		final Query query=em.createNamedQuery("deleteLogicalSwitch");
		query.setParameter("uuid", uuid);
		query.executeUpdate();
	}
	
	@Transactional
	public void deleteTransportZone(String uuid) throws PersistenceException{
		Query query = em.createNativeQuery(DELETE_ZONE_MAPPING_QUERY);
		query.setParameter("uuid", uuid);
		query.executeUpdate();
	}
	
	@Transactional
	public LogicalSwitch getLogicalSwitch(String uuid) {
		final TypedQuery<LogicalSwitch> query = em.createNamedQuery("getLogicalSwitchByUuid",
				LogicalSwitch.class);
		// The named query is bound by position 1, not by the name :uuid that the delete statements
		// use.
		query.setParameter(1,uuid);
		final List<LogicalSwitch> queryResult = query.getResultList();
		// When no row matches, the caller gets null rather than an exception.
		if (queryResult.isEmpty())
			return null;
		else {
			// This check runs only when the JVM has assertions enabled; otherwise any extra rows
			// are ignored and the first row is returned.
			assert queryResult.size() == 1;
			// load the zone list while the transaction is still open
			Utils.fetchList(queryResult.get(0).getTransportZoneUuid());
			return queryResult.get(0);
		}
	}
	
	@Transactional
	public void deleteAll() throws PersistenceException{
		// This is a bulk statement, so it bypasses the persistence context, and switches already
		// loaded in that context are not changed.
		em.createNamedQuery("deleteAllLogicalSwitch").executeUpdate();
	}
	
	@Transactional
	public List<LogicalSwitch> getLogicalSwitchForZone(String zoneUuid) {
		final TypedQuery<LogicalSwitch> query = em.createNamedQuery("getAllLogicalSwitchByZone",
				LogicalSwitch.class);
		query.setParameter(1,zoneUuid);
		 final List<LogicalSwitch> queryResult = query.getResultList();
		 // Each switch in the result gets the same eager load as in getLogicalSwitch; an empty
		 // result is returned as an empty list.
		 for(LogicalSwitch logicalSwitch : queryResult) {
			 Utils.fetchList(logicalSwitch.getTransportZoneUuid());
		 }
		return queryResult;
	}
}
