package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualQAT} data object type models the Intel
 * QuickAssist Cryptographic Accelerator (QAT) device.
 *
 */
@versionClass(VQAT.class)
@wsdlName("VirtualQAT")
@data
public interface VirtualQAT
    extends VirtualDevice {

    /**
     * Host device backing for a QAT device. deviceType is a required String. No enum in this type
     * limits its values, so callers must supply a type the host recognises.
     */
    @versionClass(VQAT.class)
    @wsdlName("VirtualQATDeviceBackingInfo")
    @data
    @propertyOrder("deviceType")
    public interface DeviceBackingInfo
        extends VirtualDevice.DeviceBackingInfo {

        /**
         * QAT device type.
         *
         */
        @versionClass(VQAT.class)
        public String getDeviceType();

        /**
         * Setter property "deviceType" for {@code com.vmware.vim.binding.vim.vm.device.VirtualQAT.DeviceBackingInfo}
         * data object type
         *
         * @param deviceType New "deviceType" value.
         */
        @versionClass(VQAT.class)
        public void setDeviceType(String deviceType);
    }
}
