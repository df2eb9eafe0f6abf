/*
 * Declares resource pool reads, OVF installation into a VM folder and datastore, and removal of a
 * partly created VM by id.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.ResourcePool;

import java.io.File;

public interface ResourcePoolVcOperations extends VcOperations {
    public ResourcePool getResourcePoolEntity();

    /**
     * Takes a DeploymentInfo, the record whose status history is built from DeployStatus values.
     */
    void installOvf(final ImportSpec importSpec, final String vmFolderId, final String datastoreId,
            final com.vmware.vim.binding.vim.OvfManager.FileItem[] fileItems, final File ovfFile,
            DeploymentInfo deployInfo);

    /**
     * Returns a boolean outcome instead of declaring an exception.
     */
    boolean destroyPartiallyCreatedVirtualMachine(String vmId);
}
