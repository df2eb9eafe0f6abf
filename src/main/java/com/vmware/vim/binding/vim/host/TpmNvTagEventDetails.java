package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * List of optional tags to create in TPM NVRAM.
 */
@data
@wsdlName("HostTpmNvTagEventDetails")
@versionClass(v7_0_2_0.class)
public interface TpmNvTagEventDetails extends TpmBootSecurityOptionEventDetails {
}
