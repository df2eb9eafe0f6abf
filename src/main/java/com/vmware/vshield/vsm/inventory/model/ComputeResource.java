package com.vmware.vshield.vsm.inventory.model;

import java.util.Collection;
import java.util.Set;

/**
 * A ComputeResource represents a ManagedEntity that can house hosts. Those
 * entities include ClusterComputeResource and the implicit ComputeResources
 * that each stand-alone host is placed into upon add.
 * 
 * Note that a ComputeResource also functions as a ResourcePool, and may
 * indirectly contain virtual machines as children.
 * 
 */
public interface ComputeResource extends ManagedEntity {
	/**
	 * Returns ids only. getHosts returns the HostSystem objects themselves.
	 */
	Set<String> getHostIds();

    Set<String> getNetworkIds();
    
    String getResourcePoolId();
    
    /**
     * The wildcard lets an implementation return a collection of its own HostSystem subtype
     * without copying.
     */
    Collection<? extends HostSystem> getHosts();
}
