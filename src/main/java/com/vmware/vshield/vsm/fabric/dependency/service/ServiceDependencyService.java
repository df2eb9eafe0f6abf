/*
 * Contract for recording dependencies between services and querying them by id; each query returns
 * service id strings, and two of the queries are scoped to a cluster.
 */
package com.vmware.vshield.vsm.fabric.dependency.service;

import java.util.Collection;

public interface ServiceDependencyService {

    void addDependency(String serviceDependent, String dependsOn);
    
    Collection<String> getDependsOnServicesNotInstalled(String clusterId, String serviceId);     
    
    Collection<String> getServicesDependingOnNotRemoved(String clusterId, String serviceId);
    
    Collection<String> getDependsOnServices(String serviceId);
}
