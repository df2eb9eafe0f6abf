/*
 * Declares the internal runtime state of a digest, a single boolean, inUse;
 * DigestRuntimeInfoResult carries it as runtimeInfo.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information about the runtime state of a digest.
 */
@data
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestRuntimeInfo")
@propertyOrder({"inUse"})
public interface DigestRuntimeInfo extends DynamicData {

    // Primitive boolean, so it always reads true or false and is never unset.
    @versionClass(version7.class)
    public boolean isInUse();
    @versionClass(version7.class)
    public void setInUse(boolean value);
}
