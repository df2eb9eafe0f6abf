package com.vmware.vshield.firewall.timeoutconfiguration.dao;

import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.timeoutconfiguration.model.AppliedTo;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**
 * TimeoutConfiguration DAO to define CRUD operations on
 * FirewallTimeoutConfiguration entity
 * 
 * 
 */
@Repository
public class FirewallTimeoutConfigurationDAO {

    @PersistenceContext
    private EntityManager em;

	/**
	 * Retrieves a TimeoutConfiguration which matches the given ID
	 * @param id : id of the timeout configuration
	 * @return timeout configuration with specified Id,otherwise null
	 */
	public FirewallTimeoutConfiguration get(long id) {
		FirewallTimeoutConfiguration timeoutConfig = em.find(
				FirewallTimeoutConfiguration.class, id);
		return timeoutConfig;
	}

	/**
	 * Retrieves the default TimeoutConfiguration
	 * @return default timeout configuration; throws if there is no single result
	 */
	public FirewallTimeoutConfiguration getDefault() {
		// getSingleResult throws when the named query matches no row, and also when it matches
		// more than one, so exactly one default row must exist.
		Query query = em.createNamedQuery("getDefaultTimeoutConfig");
		FirewallTimeoutConfiguration timeoutConfig = (FirewallTimeoutConfiguration) query
				.getSingleResult();
		return timeoutConfig;
	}

	/**
	 * Retrieves the default timeout configuration. If none exists then returns
	 * null, without throwing an Exception
	 * 
	 * @return default timeout configuration, otherwise null
	 */
	public FirewallTimeoutConfiguration getDefaultNoThrow() {
		// Any exception from getDefault gives null, including a missing default, several defaults
		// or a failed query, so null does not mean only "absent".
		try {
			return getDefault();
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * Retrieves all timeout configurations
	 * 
	 * @return a list of FirewallTimeoutConfiguration DO objects.
	 */
	public List<FirewallTimeoutConfiguration> getAll() {
		Query query = em.createNamedQuery("getAllTimeoutConfigurations");
		List<FirewallTimeoutConfiguration> timeoutConfigs = query
				.getResultList();
		// Callers always get a list and never null.
		if (timeoutConfigs == null) {
			return Collections.emptyList();
		}
		return timeoutConfigs;
	}

	/**
	 * Save the timeout configuration in timeout configuration table
	 * 
	 * @param timeoutConfig
	 *            : timeout configuration to be saved.
	 * @return FirewallTimeoutConfiguration : timeout configuration that was
	 *         saved
	 */
	public FirewallTimeoutConfiguration save(
			FirewallTimeoutConfiguration timeoutConfig) {
		// A null argument persists nothing and is returned as null.
		if (timeoutConfig != null) {
			em.persist(timeoutConfig);
		}
		return timeoutConfig;
	}
	
	/**
	 * Update the timeout configuration in db
	 * @param timeoutConfig
	 * @return merged timeoutConfiguration object
	 */
	public FirewallTimeoutConfiguration update(FirewallTimeoutConfiguration timeoutConfig) {
		// merge returns the managed instance and leaves the argument detached, so later changes
		// must go to the returned object.
		return em.merge(timeoutConfig);
	}

	/**
	 * Delete the timeout configuration with the specified id
	 * @param id : id of the timeout configuration
	 */
	public void delete(long id) {
		// find gives null for an unknown id, so deleting an id that does not exist does nothing.
		FirewallTimeoutConfiguration config = em.find(
				FirewallTimeoutConfiguration.class, id);
		delete(config);
	}

	/**
	 * Delete the timeout configuration from database.
	 * @param config : timoutConfiguration
	 */
	private void delete(FirewallTimeoutConfiguration config) {
		if (config != null) {
			em.remove(config);
		}
	}

	/**
	 * Returns the number of timeout configurations
	 * @return return the count of timeout configuration
	 */
	public Long getCount() {
		Query query = em.createNamedQuery("countTimeoutConfigurations");
		return (Long) query.getSingleResult();
	}
	

	/**
	 * Get the appliedTo with the given value, if it doesn't exist returns null
	 * @param value : value of the applied to with specified value
	 * @return AppliedTo for the specifed value, otherwise null
	 */
	public AppliedTo getAppliedToByValue(String value) {
		Query query = em.createNamedQuery("getAppliedToByValue");
		query.setParameter("value", value);
		List<?> results = query.getResultList();
		AppliedTo foundEntity = null;
		// When several rows share the value, only the first is returned, in whatever order the
		// named query yields.
		if (!results.isEmpty()) {
			foundEntity = (AppliedTo) results.get(0);
		}
		return foundEntity;
	}
	
	/**
	 * Get List of AppliedTos matching the given value.
	 * @param values
	 * @return return a list of AppliedTo object if data is available, otherwise an empty.
	 */
	public List<AppliedTo> getAppliedToByValues(Collection<String> values) {
		// Returns early for null or empty input so the query never runs with an empty collection
		// parameter.
		if(values == null || values.isEmpty()) {
			return Collections.emptyList(); 
		}
		
		Query query = em.createNamedQuery("getAppliedToByValues");
		query.setParameter("values", values);
		return query.getResultList();
	}
	
	/**
	 * Get List of AppliedTos matching the given value not associated with the 
	 * timeoutConfigurations whose IDs are given in the configIds parameter
	 * @param values
	 * @param configIds
	 * @return list of matching AppliedTo objects
	 */
	public List<AppliedTo> getAppliedToByValues(Collection<String> values,
			Collection<Long> configIds) {
		// configIds must not be null. When it is empty, the unfiltered lookup runs, which also
		// handles null or empty values. The filtered path does not check values.
		if (configIds.isEmpty()) {
			return getAppliedToByValues(values);
		}

		Query query = em
				.createNamedQuery("getAppliedToByValuesExceptConfigIds");
		query.setParameter("values", values);
		query.setParameter("configIds", configIds);
		return query.getResultList();
	}

	/**
	 * Get all the AppliedTo which match the given type
	 * @param type : type of appliedTo
	 * @return return all the AppliedTo of specified type
	 */
	public List<AppliedTo> getAppliedToByType(String type) {
		Query query = em.createNamedQuery("getAppliedToByType");
		query.setParameter("type", type);
		return query.getResultList();
	}

	/**
	 * Get all the AppliedTos which have a VirtualMachine type.
	 * @return return list of applied to of type virtual machine
	 */
	public List<AppliedTo> getAllVMs() {
		return getAppliedToByType(ObjectType.VIRTUAL_MACHINE.toString());
	}

	/**
	 * Writes pending persist, merge and remove operations to the database inside the current
	 * transaction, before commit.
	 */
	public void flush() {
		em.flush();
	}
}
