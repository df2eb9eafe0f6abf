/*
 * A parallel-port target as a TargetInfo subtype, adding no properties beyond those it inherits.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(value={version1.class})
@data
@wsdlName(value="VirtualMachineParallelInfo")
public interface ParallelInfo
extends TargetInfo {
}
