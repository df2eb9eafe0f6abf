package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * QAT device information for a virtual machine.
 */
@versionClass(VQAT.class)
@wsdlName("VirtualMachineQATInfo")
@data
@propertyOrder("deviceType")
public interface QATInfo extends TargetInfo {

    /**
     * Denotes the type of QAT device
     */
    @versionClass(VQAT.class)
    String getDeviceType();

    /**
     * Denotes the type of QAT device
     */
    @versionClass(VQAT.class)
    void setDeviceType(String deviceType);
}
