package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Result of an operation on a fault tolerance secondary VM.
 */
@wsdlName("FaultToleranceSecondaryOpResult")
@versionClass(version5.class)
@data
@propertyOrder({ "vm", "powerOnAttempted", "powerOnResult" })
public interface FaultToleranceSecondaryOpResult
    extends
        DynamicData {

    /**
     * Secondary VM
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    ManagedObjectReference getVm();

    /**
     * Secondary VM
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    void setVm(ManagedObjectReference vm);

    /**
     * Indicate whether or not the secondary VM power operation was attempted.
     */
    @versionClass(version5.class)
    boolean isPowerOnAttempted();

    /**
     * Indicate whether or not the secondary VM power operation was attempted.
     */
    @versionClass(version5.class)
    void setPowerOnAttempted(boolean powerOnAttempted);

    /**
     * Result of powering on the secondary VM, if any.
     */
    @optional
    @versionClass(version5.class)
    PowerOnVmResult getPowerOnResult();

    /**
     * Result of powering on the secondary VM, if any.
     */
    @optional
    @versionClass(version5.class)
    void setPowerOnResult(PowerOnVmResult powerOnResult);
}
