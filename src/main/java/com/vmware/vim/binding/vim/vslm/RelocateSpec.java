package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual storage object relocate specification
 * 
 * @vmodl.annotation 
 *    version = "version11"
 */
@versionClass(version11.class)
@wsdlName("VslmRelocateSpec")
@data
public interface RelocateSpec extends MigrateSpec {
}
