/*
 * JPA implementation of DeploymentContainerDao, backed by an injected EntityManager. Each method
 * hands off to the matching EntityManager call, or to the named query
 * "findGlobalDeploymentContainer".
 */
package com.vmware.vshield.vsm.deploymentcontainer.dao;

import com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class DeploymentContainerDaoImpl implements
        DeploymentContainerDao {

    @PersistenceContext
    private EntityManager entityManager;
    
    

    @Override
    public void create(DeploymentContainer fqSrvc) {
        entityManager.persist(fqSrvc);
    }

    /**
     * MANDATORY means a caller with no active transaction fails at once instead of starting a new
     * one.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    @Override
    public Object update(DeploymentContainer fqSrvc) {
        // merge copies the state into a managed instance and returns that instance. The argument
        // itself stays unmanaged.
        DeploymentContainer persistedObj = entityManager.merge(fqSrvc);
        return persistedObj;
    }

    @Override
    public void delete(DeploymentContainer fqSrvc) {
        // JPA's remove only accepts a managed entity, so a detached container must be merged or
        // found first.
        entityManager.remove(fqSrvc);
    }

    @Override
    public DeploymentContainer find(String id) {
        // Returns null when no container has this id.
        DeploymentContainer server = entityManager.find(DeploymentContainer.class, id);
        return server;
    }
    

    @Override
    public DeploymentContainer getGlobalDeploymentContainer() {
    	Query query = entityManager.createNamedQuery("findGlobalDeploymentContainer");
    	@SuppressWarnings("unchecked")
    	List<DeploymentContainer> dc = query.getResultList();
    	
    	// Returns null when the query finds nothing. When it finds several rows, only the first in
    	// the query's result order is returned.
    	if (dc == null || dc.isEmpty()) {
    		return null;
    	} else {
    		return dc.get(0);
    	}

    }

}
