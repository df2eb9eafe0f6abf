/*
 * Persistence contract for DeploymentContainer entities. It covers create, update, delete, lookup
 * by id, and fetching the single global container.
 */
package com.vmware.vshield.vsm.deploymentcontainer.dao;

import com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer;

public interface DeploymentContainerDao {
   
    public void create(DeploymentContainer container);
    
    /**
     * Returns the merged object, which callers should use in place of the argument.
     */
    public Object update(DeploymentContainer container);
    
    public void delete(DeploymentContainer container);
    
    public DeploymentContainer find(String id);

    public DeploymentContainer getGlobalDeploymentContainer();
}
