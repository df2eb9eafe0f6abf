/*
 * Adds no methods to the compute resource operations it extends.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public interface ClusterComputeResourceVcOperations extends ComputeResourceVcOperations {

}
