/*
 * Read-only view of the compute-resource fields that VimComputeResource.mergeData copies from.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Set;

public interface VimComputeResourceData extends VimObjectData {
    Set<String> getHostIds();
    Set<String> getNetworkIds();
    String getResourcePoolId();
}
