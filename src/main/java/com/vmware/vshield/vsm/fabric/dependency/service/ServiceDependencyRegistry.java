package com.vmware.vshield.vsm.fabric.dependency.service;

import com.vmware.vshield.vsm.si.model.ImplementationType;

import java.util.List;

/**
 * Interface to maintain the runtime dependency maps between partners and framework
 * registered capabilities
 *
 */
public interface ServiceDependencyRegistry {
    /**
     * Called when framework gets registered with a new capability.
     * @param serviceId
     * @param impl
     */
    public void setServiceDependencyForImplementation(String serviceId, ImplementationType impl);
    
    /**
     * Framework deregistration for a capability 
     * @param serviceId
     */
    public void removeServiceDependency(String serviceId);
    
    /**
     * Returns framework serviceIds based on implementationType
     * @param impl
     * @return the registered serviceIds, or null if none are registered
     */
    public List<String> getServiceDependencyForImplementation(ImplementationType impl); 
}
