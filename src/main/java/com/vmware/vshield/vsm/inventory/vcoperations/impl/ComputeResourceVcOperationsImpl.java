/*
 * Reads a compute resource's summary and extended configuration and starts its reconfiguration.
 * Each call goes through the stub from getEntityRef, so a dead connection is replaced first.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.inventory.vcoperations.ComputeResourceVcOperations;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public class ComputeResourceVcOperationsImpl extends BaseVcOperationsImpl implements ComputeResourceVcOperations {

    @SuppressWarnings("deprecation")
    public ComputeResourceVcOperationsImpl(VcConnection vcConnection, ComputeResource resourceRef) {
        super(vcConnection, resourceRef);
    }

    @Override
    public ComputeResource.Summary getComputeResourceSummary() {
        ComputeResource computeResource = getEntityRef();
        ComputeResource.Summary summary = computeResource.getSummary();

        return summary;
    }

    @Override
    public ComputeResource.ConfigInfo getConfigurationEx() {
        ComputeResource computeResource = getEntityRef();
        ComputeResource.ConfigInfo configInfo = computeResource.getConfigurationEx();

        return configInfo;
    }

    @Override
    public ManagedObjectReference reconfigureEx(ConfigSpecEx spec, boolean modify) {
        ComputeResource computeResource = getEntityRef();
        ManagedObjectReference taskMo = computeResource.reconfigureEx(spec, modify);
        return taskMo;
    }
}
