/*
 * Stores, removes and looks up VdsContext entities through a container-injected JPA EntityManager.
 * Lookups go through named queries that are built by QueryUtils. Every method requires a
 * transaction that the caller has already opened. The single-row and list lookups return null, not
 * an empty list, when nothing matches.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * VdsContextDao is responsible for access data of VdsContext.
 *
 */
@Repository
public class VdsContextDao {
    @PersistenceContext
    private EntityManager entityManager;

    VdsContextDao() {}
        
    /**
     * With MANDATORY propagation, Spring throws instead of starting a transaction, so the caller's
     * transaction decides when the persist is committed.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void addVdsContext(VdsContext vdsContext) {
        entityManager.persist(vdsContext);
    }
    
    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteVdsContext(VdsContext vdsContext) {
        entityManager.remove(vdsContext);
    }
    

    @Transactional(propagation = Propagation.MANDATORY)
    public VdsContext findBySwitchId(String switchId) {
    	TypedQuery<VdsContext> query = QueryUtils.createNamedQuery(
    			                        entityManager, VdsContext.class,
    			                        "findVdsContextById", switchId);
    	List<VdsContext> results = query.getResultList();
    	// An unknown switch id yields null, so callers must check for null before use.
    	if(results.isEmpty()) {
    		return null;
    	}
    	
    	// This check runs only when the JVM has assertions enabled. Otherwise extra matches go
    	// unreported and the first row is returned.
    	assert results.size() == 1;
    	return results.get(0);
    }    
    
    @Transactional(propagation = Propagation.MANDATORY)
    public List<VdsContext> getAllSwitches() {
       	TypedQuery<VdsContext> query = QueryUtils.createNamedQuery(
                                           entityManager, VdsContext.class,
                                           "getAllVdsContexts");
        List<VdsContext> clusters = query.getResultList();
        
        // An empty result is turned into null, so callers must null-check before iterating.
        if (clusters.isEmpty()) {
	        return null;
        }   
        
        return clusters;
    }
    
    @Transactional(propagation = Propagation.MANDATORY)
    public List<String> getAllVxlanPreparedSwitcheIds() {
    	Query query = 
    	    QueryUtils.createNamedQuery(entityManager,
    			                        "getAllVxlanPreparedSwitcheIds");
    	// The untyped Query returns a raw List that is assigned unchecked to List<String>. The
    	// element type comes from the named query's select.
    	List<String> switches = query.getResultList();
    	
		if(switches.isEmpty()) {
			return null;
		}
		
    	return switches;
    }
}
