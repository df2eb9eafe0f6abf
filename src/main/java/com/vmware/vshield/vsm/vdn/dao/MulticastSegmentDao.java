/*
 * Persists, removes and looks up multicast VNI segment entities through the injected JPA entity
 * manager, building named queries with QueryUtils for the full listing and for lookups by object
 * id, VNI or name. The create and delete methods need a transaction already opened by the caller,
 * while the lookups carry no transactional annotation. Each single-row lookup returns the first
 * row of its result list, or null when nothing matches.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.MulticastVniSegment;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO class to access multicast VNI segments
 */
@Repository
public class MulticastSegmentDao {
    private static final Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * MANDATORY propagation makes Spring throw when no transaction is active instead of starting
     * one, so callers must wrap this in their own transaction.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void createMulticastSegment(MulticastVniSegment segment) {
	entityManager.persist(segment);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteMulticastSegment(MulticastVniSegment segment) {
	// JPA remove only accepts a managed entity; passing a detached instance raises
	// IllegalArgumentException, so load the segment in the same transaction first.
	entityManager.remove(segment);
    }

    public List<MulticastVniSegment> getAll() {
	TypedQuery<MulticastVniSegment> query = QueryUtils.createNamedQuery(entityManager, MulticastVniSegment.class,
	        "getAllMulticastVniSegments");
	return query.getResultList();
    }

    public MulticastVniSegment getById(String objectId) {
	TypedQuery<MulticastVniSegment> query = QueryUtils.createNamedQuery(entityManager, MulticastVniSegment.class,
	        "getMulticastVniSegmentsById", objectId);
	List<MulticastVniSegment> resultList = query.getResultList();
	// No match yields null rather than an exception, so callers must null-check.
	if (resultList.isEmpty()) {
	    return null;
	}
	// If the query matches several rows, only the first in result order is returned; nothing here
	// enforces uniqueness.
	return resultList.get(0);
    }

    public MulticastVniSegment getByVni(int vni) {
	TypedQuery<MulticastVniSegment> query = QueryUtils.createNamedQuery(entityManager, MulticastVniSegment.class,
	        "getMulticastVniSegmentsByVni", vni);

	List<MulticastVniSegment> resultList = query.getResultList();
	if (resultList.isEmpty()) {
	    return null;
	}
	// Same first-row rule as the id lookup, here keyed on the VNI number.
	return resultList.get(0);
    }

    public MulticastVniSegment getByName(String name) {
	TypedQuery<MulticastVniSegment> query = QueryUtils.createNamedQuery(entityManager, MulticastVniSegment.class,
	        "getMulticastVniSegmentsByName", name);

	List<MulticastVniSegment> resultList = query.getResultList();
	if (resultList.isEmpty()) {
	    return null;
	}
	return resultList.get(0);
    }

}
