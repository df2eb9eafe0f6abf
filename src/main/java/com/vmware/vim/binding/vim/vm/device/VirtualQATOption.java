/*
 * Describes the option type for the QAT device, with one nested option type for its device
 * backing.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualQATOption} data object type describes restrictions for
 * VirtualQAT.
 *
 */
@versionClass(VQAT.class)
@wsdlName("VirtualQATOption")
@data
public interface VirtualQATOption
    extends VirtualDeviceOption {

    /**
     * Adds no properties, so it offers no choices for the deviceType set on
     * VirtualQAT.DeviceBackingInfo.
     */
    @versionClass(VQAT.class)
    @wsdlName("VirtualQATDeviceBackingOption")
    @data
    public interface DeviceBackingOption
        extends VirtualDeviceOption.DeviceBackingOption {
    }
}
