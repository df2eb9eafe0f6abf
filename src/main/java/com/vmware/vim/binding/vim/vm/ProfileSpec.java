package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type of the profile specifications of a virtual machine.
 */
@versionClass(version9.class)
@wsdlName("VirtualMachineProfileSpec")
@data
public interface ProfileSpec extends DynamicData {

}
