/*
 * Wraps a datacenter stub in the base operations, so a datacenter gets only the shared connection
 * refresh in getEntityRef and the shared destroy.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vshield.vsm.inventory.vcoperations.DataCenterVcOperations;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public class DataCenterVcOperationsImpl extends BaseVcOperationsImpl implements DataCenterVcOperations {

    @SuppressWarnings("deprecation")
    public DataCenterVcOperationsImpl(VcConnection vcConnection, Datacenter datacenterRef) {
        super(vcConnection, (ManagedEntity) datacenterRef);
    }

}
