/*
 * Adds port group operations on top of the network operations: reading its configuration, applying
 * a config spec and renaming it. Reconfigure waits for the vCenter task and wraps any fault as
 * VcOperationFailedException. Rename returns its task reference without waiting and lets
 * InvalidName and DuplicateName reach the caller.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vshield.vsm.inventory.vcoperations.DistributedVirtualPortgroupVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public class DistributedVirtualPortgroupVcOperationsImpl extends NetworkVcOperationsImpl implements
    DistributedVirtualPortgroupVcOperations {

    @SuppressWarnings("deprecation")
    public DistributedVirtualPortgroupVcOperationsImpl(VcConnection vcConnection, DistributedVirtualPortgroup pgRef) {
        super(vcConnection, pgRef);
    }

    @Override
    public DistributedVirtualPortgroup.ConfigInfo getConfig() {
        DistributedVirtualPortgroup moDvpg = getEntityRef();
        return moDvpg.getConfig();
    }

    @Override
    public void reconfigure(DistributedVirtualPortgroup.ConfigSpec spec) {
        try {
            DistributedVirtualPortgroup moDvpg = getEntityRef();
            // getEntityRef runs before waitForTask reads vcConnection, so the wait uses any
            // refreshed connection.
            ManagedObjectReference moTask = moDvpg.reconfigure(spec);

            VCUtils.waitForTask(moTask, vcConnection);
        } catch (MethodFault e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        }
    }

    @Override
    public ManagedObjectReference rename(String name) throws InvalidName, DuplicateName {
        DistributedVirtualPortgroup moDvpg = getEntityRef();
        // The rename task is not waited on; the caller must watch the returned task to learn the
        // outcome.
        return moDvpg.rename(name);
    }
}
