/*
 * Persists, removes and queries VirtualWireBacking entities, mostly through named queries built by
 * QueryUtils. It also runs two bulk updates that set the moid and the missing-on-VC flag of
 * backings. The single-result finders return null when nothing matches and the first row
 * otherwise, while the list finders return the query's list as it comes. Add, delete and both
 * updates require a transaction opened by the caller. A null port group key is only logged, and
 * the call then returns without touching the database.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Data access object for VirtualWireBacking entity.
 */
@Repository
public class VirtualWireBackingDao {
    @PersistenceContext
    private EntityManager entityManager;
        
    private static final Logger logger = Logger.getLogger();

    VirtualWireBackingDao() {}
    
    @Transactional(propagation = Propagation.MANDATORY)
    public void add(VirtualWireBacking virtualWireBacking) {
        entityManager.persist(virtualWireBacking);
    }
    
    @Transactional(propagation = Propagation.MANDATORY)
    public void delete(VirtualWireBacking virtualWireBacking) {
        // remove needs a managed entity, because JPA throws IllegalArgumentException for a
        // detached one. Pass an instance that was loaded in the same persistence context.
        entityManager.remove(virtualWireBacking);
    }
    
    public VirtualWireBacking get(long id) {
        // This is a primary-key lookup that returns null for an unknown id, and it checks the
        // persistence context before the database.
        return entityManager.find(VirtualWireBacking.class, id);
    }
    
    /**
     * This method find the VirtualWireBacking entity by moId.
     */
    public VirtualWireBacking findVirtualWireBackingByMoId(String moId) {
    	TypedQuery<VirtualWireBacking> query = QueryUtils.createNamedQuery(
                entityManager, VirtualWireBacking.class,
                "findVirtualWireBackingByMoId", moId);
    	List<VirtualWireBacking> results = query.getResultList();
    	if(results.isEmpty()) {
    		return null;
    	}
    	
    	// This check runs only with assertions enabled, and the first match is returned either
    	// way.
    	assert results.size() == 1;
    	return results.get(0);
    }
    
    /**
     * This method find the VirtualWireBacking entity by ids of virtual wire and switch.
     */
    public VirtualWireBacking findVirtualWireBackingByVwSwitchId(
    		                        String vwId,
    		                        String switchId) {
    	// Both ids go to the named query in this order, so the argument order here must follow the
    	// query's parameters.
    	TypedQuery<VirtualWireBacking> query = QueryUtils.createNamedQuery(
    	        entityManager, VirtualWireBacking.class,
    	        "findSwitchVwBackingByVirtualWireId",vwId,switchId);
        List<VirtualWireBacking> results = query.getResultList();
    	if(results.isEmpty()) {
    		return null;
    	}
    	
    	assert results.size() == 1;
    	return results.get(0);
    }
    
    /**
     * This method find list of moid of VwBacking
     * belongs to a specific VdsContext
     */
	public List<String> findVwBackingMoidsByVds(VdsContext vds) {
		// Only the moid strings are returned, not whole entities. A switch with no backings gives
		// an empty list rather than null, unlike the single-result finders.
		TypedQuery<String> query = 
			QueryUtils.createNamedQuery(entityManager, String.class,
					                    "findVwBackingMoIdsByVds", vds);
        List<String> vwBackings = query.getResultList();
        return vwBackings;
	}    
    
	/**
	 * This method find all VirtualWireBacking belongs to a specific VdsContext
	 */
    public List<VirtualWireBacking> findVwBackingsByVds(VdsContext vds) {
	    TypedQuery<VirtualWireBacking> query = 
			QueryUtils.createNamedQuery(entityManager, VirtualWireBacking.class,
					                    "findVwBackingsByVds", vds);
	    List<VirtualWireBacking> vwBackings = query.getResultList();
	    return vwBackings;
	}
    
    /**
     * This method find all VirtualWireBackings with specific transportZone and VdsContext
     */
    public List<VirtualWireBacking> findVwBackingsByVdsInScope(
            String scopeId,
            VdsContext vds) {
         // scopeId is passed first and the VdsContext second, and this is the order the named
         // query receives them.
         TypedQuery<VirtualWireBacking> query = QueryUtils.createNamedQuery(
                 entityManager, VirtualWireBacking.class,
                "findSwitchVwBackingByVdsInScope", scopeId, vds);
     	
        List<VirtualWireBacking> vwBackings = query.getResultList();
 	    return vwBackings;
    }
    
    /**
     * This method find list of moid of VwBacking
     * belongs to a specific VirtualWire
     */
	public List<String> findVwBackingMoidsByVwId(String vwId) {
		TypedQuery<String> query = 
			QueryUtils.createNamedQuery(entityManager, String.class,
					                    "findBackingMoIdsByVirtualWireId",
					                    vwId);
        List<String> vwBackings = query.getResultList();
        return vwBackings;
	}
	
    public VirtualWireBacking findVirtualWireBackingByPortgroupKey(String portgroupKey) {
        // A null key is logged and treated as no match, so callers get the same null as for an
        // unknown key.
        if (portgroupKey == null) {
            logger.error("Cannot fetch VirtualWireBacking with null portgroupKey.");
            return null;
        }
        TypedQuery<VirtualWireBacking> query = QueryUtils.createNamedQuery(
                entityManager, VirtualWireBacking.class,
                "findVirtualWireBackingByPortgroupKey", portgroupKey);
        List<VirtualWireBacking> results = query.getResultList();
        if(results.isEmpty()) {
            return null;
        }
        
        assert results.size() == 1;
        return results.get(0);
    }
    
	@Transactional(propagation = Propagation.MANDATORY)
    public void updateVwBackingAvailability(
        String portgroupMoid, boolean missingOnVc) {
     
        // This goes straight to the EntityManager with positional parameters. Indices 1 and 2 must
        // line up with the named query's placeholders: the flag first, then the moid.
        Query query = entityManager.createNamedQuery(
                "updateVirtualWireBackingAvailability");
        query.setParameter(1, missingOnVc);
        query.setParameter(2, portgroupMoid);
        
        // A bulk update writes directly to the database and bypasses the persistence context.
        // Backings already loaded in this transaction keep their old values until they are
        // refreshed.
        query.executeUpdate();
    }
	
    @Transactional(propagation = Propagation.MANDATORY)
    public void updateVwBackingMoidAndAvailability(String portgroupKey, String portgroupMoid, boolean missingOnVc) {
     
        // A null key skips the update, so the caller gets no exception and no change.
        if (portgroupKey == null) {
            logger.error("Cannot update the moid of VirtualWireBacking with null portgroupKey.");
            return;
        }
        Query query = entityManager.createNamedQuery(
                "updateVirtualWireBackingMoidAndAvailability");
        // The order here is moid, flag, key, which differs from the two-parameter update above,
        // where the flag comes first.
        query.setParameter(1, portgroupMoid);
        query.setParameter(2, missingOnVc);
        query.setParameter(3, portgroupKey);
        // The row count from executeUpdate is discarded, so a key that matches no backing changes
        // nothing and gives no signal.
        query.executeUpdate();
    }
    
}
