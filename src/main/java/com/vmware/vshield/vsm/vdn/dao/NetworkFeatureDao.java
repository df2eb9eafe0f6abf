/*
 * Stores feature rows keyed by object id and feature name, each carrying a status and a value,
 * through JPA. Every write method requires a caller-opened transaction. addOrUpdate calls
 * findFeatureByKey to choose between copying status and value onto the stored row and persisting
 * the incoming one. Lookups return null when nothing matches, and
 * isFeatureConfiguredOnNetworkInStatus additionally matches the status.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.NetworkFeature;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO class to access network features
 */
@Repository
public class NetworkFeatureDao {

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Package-private, so code outside this package gets the DAO through Spring injection rather
     * than by constructing it.
     */
    NetworkFeatureDao() {
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void add(NetworkFeature networkFeature) {
	entityManager.persist(networkFeature);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void delete(NetworkFeature networkFeature) {
	entityManager.remove(networkFeature);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void update(NetworkFeature networkFeature) {
	// merge copies the state onto a managed instance; the argument itself stays unmanaged, so
	// later changes to it are not saved.
	entityManager.merge(networkFeature);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void addOrUpdate(NetworkFeature networkFeature) {
	NetworkFeature existingNetworkFeature = findFeatureByKey(networkFeature.getObjectId(), networkFeature
	        .getFeatureName());

	if (existingNetworkFeature != null) {
	    // Only status and value are taken from the incoming object; any other field it carries is
	    // ignored when a row already exists.
	    existingNetworkFeature.setFeatureStatus(networkFeature.getFeatureStatus());
	    existingNetworkFeature.setFeatureValue(networkFeature.getFeatureValue());

	    entityManager.merge(existingNetworkFeature);
	}
	else {
	    // No row for this object id and feature name, so the incoming instance becomes managed and
	    // is inserted.
	    entityManager.persist(networkFeature);
	}
    }

    /**
     * return null if not exists
     */
    public List<NetworkFeature> findFeaturesByObjectId(String objectId) {
	TypedQuery<NetworkFeature> query = QueryUtils.createNamedQuery(entityManager, NetworkFeature.class,
	        "getFeaturesByObjectId", objectId);

	List<NetworkFeature> queryResult = query.getResultList();
	if (queryResult.isEmpty()) {
	    // Returns null, not an empty list, so callers must check before iterating.
	    return null;
	}

	return queryResult;
    }

    /**
     * return null if not exists
     */
    public NetworkFeature findFeatureByKey(String objectId, String featureName) {
	TypedQuery<NetworkFeature> query = QueryUtils.createNamedQuery(entityManager, NetworkFeature.class,
	        "getFeatureByKey", objectId, featureName);

	List<NetworkFeature> queryResult = query.getResultList();
	if (queryResult.isEmpty()) {
	    return null;
	}

	// Only the first row is returned if several share the same object id and feature name.
	return queryResult.get(0);
    }

    public boolean isFeatureConfiguredOnNetworkInStatus(NetworkFeature networkFeature) {
	TypedQuery<NetworkFeature> query = QueryUtils.createNamedQuery(entityManager, NetworkFeature.class,
	        "getFeatureByKeyAndStatus", networkFeature.getObjectId(), networkFeature
	                .getFeatureName(), networkFeature.getFeatureStatus());

	List<NetworkFeature> queryResult = query.getResultList();
	if (queryResult.isEmpty()) {
	    return false;
	}
	// True as soon as at least one row matches object id, feature name and status together.
	return true;
    }
}
