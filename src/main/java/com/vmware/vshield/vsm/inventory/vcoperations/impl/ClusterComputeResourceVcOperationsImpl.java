/*
 * Gives cluster entities the compute resource operations unchanged: the cluster stub is passed up
 * as a compute resource, so its summary, configuration and reconfigure calls are the inherited
 * ones.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vshield.vsm.inventory.vcoperations.ClusterComputeResourceVcOperations;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public class ClusterComputeResourceVcOperationsImpl extends ComputeResourceVcOperationsImpl implements
        ClusterComputeResourceVcOperations {

    @SuppressWarnings("deprecation")
    public ClusterComputeResourceVcOperationsImpl(VcConnection vcConnection, ClusterComputeResource resourceRef) {
        super(vcConnection, (ComputeResource) resourceRef);
    }

}
