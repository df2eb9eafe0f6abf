/*
 * Cluster entity type; adds no members to ComputeResource.
 */
package com.vmware.vshield.vsm.inventory.model;

public interface ClusterComputeResource extends ComputeResource {
}
