package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An empty spec is a specification that acts as placeholder not performing any
 * operation.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.v7_0_2_1.class)
@wsdlName("VirtualMachineEmptyIndependentFilterSpec")
@data
public interface EmptyIndependentFilterSpec extends com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec {
}
