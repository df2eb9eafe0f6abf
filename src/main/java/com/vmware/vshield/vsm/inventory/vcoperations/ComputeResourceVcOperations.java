/*
 * Declares reads of a compute resource's extended configuration and summary, and an extended
 * reconfigure that returns a managed object reference, on top of the inherited destroy.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

public interface ComputeResourceVcOperations extends VcOperations {

    public ComputeResource.ConfigInfo getConfigurationEx();

    public ComputeResource.Summary getComputeResourceSummary();

    ManagedObjectReference reconfigureEx(final ConfigSpecEx configSpec, final boolean modify);

}
