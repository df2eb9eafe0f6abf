/*
 * Stores and queries discovered vnic IP records. Save, update, delete, id lookup and findAll go
 * through the lifecycle manager. The vnic, host and cluster lookups run named JPA queries on the
 * entity manager. Null or empty arguments are handled before any query parameter is bound, and
 * they usually produce null or an empty list instead of running the query.
 */
package com.vmware.vshield.vsm.iprepository.dao;

import com.vmware.vshield.commons.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class IPRepositoryDaoImpl implements IPRepositoryDao {

    @Autowired
    private LifecycleManager            lifecycleManager;

    @Autowired
    private RelationshipManager         relationshipManager;

    @PersistenceContext
    private EntityManager               em;

    @Override
    public String save(DiscoveredVnicIPInfo entity) {
        return lifecycleManager.save(entity);
    }

    @Override
    public DiscoveredVnicIPInfo update(DiscoveredVnicIPInfo entity) {
        return lifecycleManager.update(entity);
    }

    @Override
    public void delete(DiscoveredVnicIPInfo entity) {
        // Passes true as the lifecycle manager's second delete argument.
        lifecycleManager.delete(entity, true);
    }

    @Override
    public DiscoveredVnicIPInfo findById(String id) {
        return lifecycleManager.findByIdentifier(DiscoveredVnicIPInfo.class,
                id);
    }

    @Override
    public DiscoveredVnicIPInfo findByVnicId(String vnicId)
            throws ObjectNotFoundException {

        // A null id is a caller error and raises InvalidParameterException. A non-null id with no
        // match raises ObjectNotFoundException carrying the id, so callers can tell the two cases
        // apart.
        if (vnicId != null) {
            DiscoveredVnicIPInfo result = findByVnicIdNoThrow(vnicId);
            if (result != null) {
                return result;
            } else {
                throw new ObjectNotFoundException(vnicId);
            }
        } else {
            throw new InvalidParameterException(ErrorCode.NULL_PARAMETER);
        }
    }

    @Override
    public DiscoveredVnicIPInfo findByVnicIdNoThrow(String vnicId) {
        // The query is built before the null check, but it only runs when an id is given.
        TypedQuery<DiscoveredVnicIPInfo> query = em.createNamedQuery(
                "findByVnicId", DiscoveredVnicIPInfo.class);
        if (vnicId != null) {
            query.setParameter("vnicId", vnicId);
            List<DiscoveredVnicIPInfo> resultList = query.getResultList();

            // When several records share a vnic, only the first row in result order is returned.
            // An empty result gives null.
            return (resultList.isEmpty() ? null : resultList.get(0));
        } else {
            return null;
        }

    }

    @Override
    public Collection<DiscoveredVnicIPInfo> findByVnicIdOrHost(String hostId,
            List<String> vnicIds) {
        // With a non-empty vnic list the combined query binds both the vnic list and the host id.
        // Otherwise the host-only query is used, so an empty list is never bound as the vnicIds
        // parameter.
        if (vnicIds != null && !vnicIds.isEmpty()) {
            TypedQuery<DiscoveredVnicIPInfo> query = em.createNamedQuery(
                    "findByVnicIdsOrHostId", DiscoveredVnicIPInfo.class);
            query.setParameter("vnicIds", vnicIds);
            query.setParameter("hostId", hostId);
            return query.getResultList();
        } else {
            TypedQuery<DiscoveredVnicIPInfo> query = em.createNamedQuery(
                    "findByHostId", DiscoveredVnicIPInfo.class);
            // A null hostId is still bound and the query still runs.
            query.setParameter("hostId", hostId);
            return query.getResultList();
        }
    }

    @Override
    public Collection<DiscoveredVnicIPInfo> findByVnicIds(List<String> vnicIds) {
        TypedQuery<DiscoveredVnicIPInfo> query = em.createNamedQuery(
                "findByVnicIds", DiscoveredVnicIPInfo.class);
        // A null or empty list returns an immutable empty list without running the query. For
        // example, findByVnicIds(emptyList) gives [] and does not touch the database.
        if (vnicIds != null && !vnicIds.isEmpty()) {
            query.setParameter("vnicIds", vnicIds);
            return query.getResultList();
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public Collection<DiscoveredVnicIPInfo> findAll() {
        return lifecycleManager.findAll(DiscoveredVnicIPInfo.class);
    }

    @Override
    public Collection<DiscoveredVnicIPInfo> findByClusterId(String clusterId) {
        TypedQuery<DiscoveredVnicIPInfo> query = em.createNamedQuery(
                "findByClusterId", DiscoveredVnicIPInfo.class);
        // A null cluster id returns an immutable empty list without running the query.
        if (clusterId != null) {
            query.setParameter("clusterId", clusterId);
            return query.getResultList();
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public Collection<DiscoveredVnicIPInfo> getAllDiscoveredIPsForVnic(
            String vnicId) {

        // This reuses the same named query as findByVnicIdNoThrow but returns every match, and a
        // null id gives an empty list.
        TypedQuery<DiscoveredVnicIPInfo> query = em.createNamedQuery(
                "findByVnicId", DiscoveredVnicIPInfo.class);
        if (vnicId != null) {
            query.setParameter("vnicId", vnicId);
            return query.getResultList();
        }else {
            return Collections.emptyList();
        }

    }
}
