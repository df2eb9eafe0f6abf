/*
 * Declares the result of querying a digest's runtime state, pairing the inherited spec and fault
 * with an optional DigestRuntimeInfo.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Result of querying the runtime state of a digest.
 */
@data
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestRuntimeInfoResult")
@propertyOrder({"runtimeInfo"})
public interface DigestRuntimeInfoResult extends DigestOperationResult {

    // Optional, so a result may hold only spec and fault; the inUse flag is reachable only through
    // this object.
    @optional
    @versionClass(version7.class)
    public DigestRuntimeInfo getRuntimeInfo();
    @optional
    @versionClass(version7.class)
    public void setRuntimeInfo(DigestRuntimeInfo runtimeInfo);
}
