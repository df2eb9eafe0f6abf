/*
 * Declares the base result for digest operations: spec names the device the operation was for and
 * fault holds any exception. The configure, info, recompute and runtime-info results all extend
 * it.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base result type for digest operations on a disk.
 */
@data
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestOperationResult")
@propertyOrder({"spec", "fault"})
public interface DigestOperationResult extends DynamicData {

    // Not marked optional, so every result names its device.
    @versionClass(version7.class)
    public DeviceSpec getSpec();
    @versionClass(version7.class)
    public void setSpec(DeviceSpec spec);
    
    // Typed as java.lang.Exception and optional, so it is absent when no fault is recorded.
    @optional
    @versionClass(version7.class)
    public Exception getFault();
    @optional
    @versionClass(version7.class)
    public void setFault(Exception fault);
}
