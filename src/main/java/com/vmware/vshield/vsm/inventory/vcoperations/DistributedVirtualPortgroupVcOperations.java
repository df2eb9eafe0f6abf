/*
 * Declares the portgroup operations: read or apply its config, and rename it, on top of the
 * network operations it extends.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

public interface DistributedVirtualPortgroupVcOperations extends NetworkVcOperations {
    public void reconfigure(DistributedVirtualPortgroup.ConfigSpec spec);

    public DistributedVirtualPortgroup.ConfigInfo getConfig();

    /**
     * Returns a managed object reference and declares the library's InvalidName and DuplicateName
     * faults, which neither of the other two methods declares.
     */
    public ManagedObjectReference rename(String newName) throws InvalidName, DuplicateName;
}
