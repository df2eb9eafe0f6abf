package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Second step to encrypt the virtual machine. When doing the key provider
 * migration.
 */
@data
@wsdlName("CryptoSpecNoOp")
@versionClass(version11.class)
public interface CryptoSpecNoOp extends CryptoSpec {

}
