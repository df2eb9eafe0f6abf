/*
 * Shared parent for network operations. DistributedVirtualPortgroupVcOperations extends it.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public interface NetworkVcOperations extends VcOperations { 
	
}
