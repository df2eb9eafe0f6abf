package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>BaseIndependentFilterSpec</code> data object is the base type of
 * independent filter specs of a virtual machine.
 */
@versionClass(v7_0_2_1.class)
@wsdlName("VirtualMachineBaseIndependentFilterSpec")
@data
public interface BaseIndependentFilterSpec extends DynamicData {
}
