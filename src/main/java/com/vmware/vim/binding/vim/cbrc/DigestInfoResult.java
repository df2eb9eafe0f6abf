/*
 * Declares the result of querying digest information: it inherits spec and fault from
 * DigestOperationResult and adds info, the DigestInfo for that device.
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
 * Result of querying digest information on a disk.
 */
@data
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestInfoResult")
@propertyOrder("info")
public interface DigestInfoResult extends DigestOperationResult {

    /**
     * Optional, so a result can carry spec and a fault with no info; callers must handle an absent
     * value.
     */
    @optional
    @versionClass(version7.class)
    public DigestInfo getInfo();
    @optional
    @versionClass(version7.class)
    public void setInfo(DigestInfo info);
}
