/*
 * Stores and finds TorGateway records. Saving, updating, loading by id and deleting are delegated
 * to LifecycleManager. Listing all gateways and the lookups by uuid or by PTEP cluster go straight
 * to the EntityManager through named queries. The write methods need a transaction already opened
 * by the caller.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.TorGateway;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Scope: Spring singleton
 * 
 * Defines Create, Read, Update, and Delete methods for persistent {@code tor} class.
 * 
 * LifecycleManager provides save, update and delete methods for {@code tor} instances on behalf of this class
 */
@Repository
public class TorGatewayDao {

    @Autowired
    private LifecycleManager lifecycleManager;

    @PersistenceContext
    private EntityManager entityManager;


    /**
     * Spring rejects the call with an exception unless a transaction is already open, so the save
     * joins the caller's unit of work.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void save(TorGateway torGateway) {
        lifecycleManager.save(torGateway, true);
    }

    public TorGateway get(String torId) {
        return lifecycleManager.findByIdentifier(TorGateway.class, torId);
    }

    public List<TorGateway> getAll() {
        return QueryUtils.createNamedQuery(entityManager, TorGateway.class, "getAllTors").getResultList();
    }

    /**
     * The same joined-transaction rule holds here, and LifecycleManager's return value is passed
     * back, so callers should use it rather than the argument.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public TorGateway update(TorGateway torGateway) {
        return lifecycleManager.update(torGateway, true);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteById(String torId) {
        // The gateway is loaded first because the delete call takes an entity, not an id. A
        // missing id raises ObjectNotFoundException carrying that id, and no delete is attempted.
        TorGateway torGateway = lifecycleManager.findByIdentifier(TorGateway.class, torId);
        if (torGateway == null) {
            throw new ObjectNotFoundException(torId);
        }
        lifecycleManager.delete(torGateway, true);
    }

    public TorGateway getTorGatewayByUuid(String uuid) {
        TypedQuery<TorGateway> query = QueryUtils.createNamedQuery(entityManager, TorGateway.class, "getTorGatewayByUuid", uuid);
        List<TorGateway> torGatewayList = query.getResultList();
        // No match yields null; with several matches only the first is returned.
        if (torGatewayList.isEmpty()) {
            return null;
        } else {
            return torGatewayList.get(0);
        }
    }

    /**
     * Returns only the moid strings of gateways tied to the given PTEP cluster moid, not the
     * gateway entities.
     */
    public List<String> getTorGatewayMoidsByPtepClusterMoid(String ptepClusterMoid) {
        TypedQuery<String> query = QueryUtils.createNamedQuery(entityManager, String.class,
                "getTorGatewayMoidsByPtepClusterMoid", ptepClusterMoid);
        return query.getResultList();
    }
}
