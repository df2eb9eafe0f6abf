/*
 * Declares the data type for a parallel port on a virtual machine, with two nested backing types
 * for a port backed by a file or by a host device.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualParallelPort} data object type defines parallel ports on
 * a virtual machine.
 *
 */
@versionClass(version1.class)
@wsdlName("VirtualParallelPort")
@data
public interface VirtualParallelPort
    extends VirtualDevice {

    /**
     * File backing for the port; it declares no properties, so all its fields come from
     * VirtualDevice.FileBackingInfo under this port's own wire name.
     */
    @versionClass(version1.class)
    @wsdlName("VirtualParallelPortFileBackingInfo")
    @data
    public interface FileBackingInfo
        extends VirtualDevice.FileBackingInfo {
    }

    /**
     * Host-device backing; like the file backing it adds nothing to the inherited
     * VirtualDevice.DeviceBackingInfo.
     */
    @versionClass(version1.class)
    @wsdlName("VirtualParallelPortDeviceBackingInfo")
    @data
    public interface DeviceBackingInfo
        extends VirtualDevice.DeviceBackingInfo {
    }
}
