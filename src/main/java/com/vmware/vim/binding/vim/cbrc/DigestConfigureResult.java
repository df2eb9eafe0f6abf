package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Result of configuring digests on a disk.
 */
@data
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestConfigureResult")
public interface DigestConfigureResult extends DigestOperationResult {
}
