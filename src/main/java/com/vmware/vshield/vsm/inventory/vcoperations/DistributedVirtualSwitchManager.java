/*
 * Declares opaque-data updates, reads and commands aimed at the switches chosen by SelectionSet
 * arrays. Each of the three methods declares VcOperationFailedException.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.dvs.OpaqueCmdData;
import com.vmware.vim.binding.vim.dvs.OpaqueData;

public interface DistributedVirtualSwitchManager {
    public void updateOpaqueDataEx(final SelectionSet[] dvsSelection,
            final OpaqueData.ConfigSpec[] opaqueData, final boolean isRuntime)
            throws VcOperationFailedException;

    /**
     * Takes the same selection and isRuntime arguments as updateOpaqueDataEx and returns config
     * infos rather than applying them.
     */
    public OpaqueData.ConfigInfo[] fetchOpaqueDataEx(final SelectionSet[] dvsSelection,
            final boolean isRuntime) throws VcOperationFailedException;

    public OpaqueCmdData.ResultInfo[] executeOpaqueCommand(final SelectionSet[] dvsSelection,
            final OpaqueCmdData.RequestSpec spec) throws VcOperationFailedException;
}
