package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPointingDevice} data object type defines the pointing
 * device type on a virtual machine.
 *
 */
@versionClass(version1.class)
@wsdlName("VirtualPointingDevice")
@data
public interface VirtualPointingDevice
    extends VirtualDevice {

    /**
     * Host device backing for a pointing device. hostPointingDevice is a plain, required String.
     * The HostPointingDeviceChoice names in the option type are its candidates, but nothing in
     * this type checks the value against them.
     */
    @versionClass(version1.class)
    @wsdlName("VirtualPointingDeviceDeviceBackingInfo")
    @data
    @propertyOrder("hostPointingDevice")
    public interface DeviceBackingInfo
        extends VirtualDevice.DeviceBackingInfo {

        /**
         * Name of the pointing device type.
         *
         */
        @versionClass(version1.class)
        public String getHostPointingDevice();

        /**
         * Setter property "hostPointingDevice" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPointingDevice.DeviceBackingInfo}
         * data object type
         *
         * @param hostPointingDevice New "hostPointingDevice" value.
         */
        @versionClass(version1.class)
        public void setHostPointingDevice(String hostPointingDevice);
    }
}
