/*
 * Marker interface: cluster data carries exactly the compute-resource fields.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

public interface VimClusterComputeResourceData extends VimComputeResourceData {
}
