package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type for crypto operations (encrypt/decrypt) that the CryptoManager can
 * perform on virtual machine home files and disks.
 */

@data
@wsdlName("CryptoSpec")
@versionClass(version11.class)
public interface CryptoSpec extends DynamicData {
}
